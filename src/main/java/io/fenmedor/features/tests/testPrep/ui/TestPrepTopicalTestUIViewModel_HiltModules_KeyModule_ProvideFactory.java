/*
 * Supplies TestPrepTopicalTestUIViewModel's key string from one shared factory. create returns the
 * holder's instance, and get and provide return KeyModule.provide() once it has passed a non-null
 * check.
 */
package io.fenmedor.features.tests.testPrep.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestPrepTopicalTestUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestPrepTopicalTestUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, which makes the single instance lazy and
    // guarantees it is created only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(TestPrepTopicalTestUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestPrepTopicalTestUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestPrepTopicalTestUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
