/*
 * Exposes KeyModule.provide() to Dagger as a Factory of String. All callers of create() share one
 * lazily created instance.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcatFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcatFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() ever returns null. The constant literal means this
    // check does not fire.
    return Preconditions.checkNotNullFromProvides(EcatFullTestUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EcatFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcatFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
