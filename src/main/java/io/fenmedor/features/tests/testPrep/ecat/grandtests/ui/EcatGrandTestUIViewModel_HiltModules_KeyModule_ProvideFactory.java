/*
 * Exposes KeyModule.provide() to Dagger as a Factory of String. The value never varies, so every
 * caller of create() shares a single factory instance.
 */
package io.fenmedor.features.tests.testPrep.ecat.grandtests.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcatGrandTestUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcatGrandTestUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when provide() returns null, which a
    // constant literal never does.
    return Preconditions.checkNotNullFromProvides(EcatGrandTestUIViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the instance is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final EcatGrandTestUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcatGrandTestUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
