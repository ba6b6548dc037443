/*
 * Supplies the String key naming EcatScoreboardViewModel by delegating to KeyModule.provide and
 * rejecting null; the key is the class's full name in the ecat subpackage.
 */
package io.fenmedor.features.tests.testPrep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcatScoreboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcatScoreboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless instance every time, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(EcatScoreboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EcatScoreboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcatScoreboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
