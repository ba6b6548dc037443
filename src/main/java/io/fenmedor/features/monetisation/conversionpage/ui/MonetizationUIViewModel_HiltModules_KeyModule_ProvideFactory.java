/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so the class name key can be supplied
 * through the Provider interface. get and the static provide return the same value after a null
 * check.
 */
package io.fenmedor.features.monetisation.conversionpage.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonetizationUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonetizationUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MonetizationUIViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single shared instance is built when create first touches this class, and
   * JVM class initialization makes that lazy setup thread safe.
   */
  private static final class InstanceHolder {
    private static final MonetizationUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonetizationUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
