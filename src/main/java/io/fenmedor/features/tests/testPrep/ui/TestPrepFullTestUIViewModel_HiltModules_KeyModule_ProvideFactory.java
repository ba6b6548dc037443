/*
 * Returns TestPrepFullTestUIViewModel's key string from a single shared factory. create gives back
 * the holder's instance, and get and provide both return KeyModule.provide() after a non-null
 * check.
 */
package io.fenmedor.features.tests.testPrep.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestPrepFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestPrepFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is created the first time InstanceHolder is loaded, and class initialisation
    // ensures it is made only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(TestPrepFullTestUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestPrepFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestPrepFullTestUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
