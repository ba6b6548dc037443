/*
 * Exposes KeyModule.provide() to Dagger as a Factory of String. A single lazily built instance is
 * returned by every create() call.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcatScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcatScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException on a null result from provide(), which returns a constant and so
    // never triggers it.
    return Preconditions.checkNotNullFromProvides(EcatScoreboardUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EcatScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcatScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
