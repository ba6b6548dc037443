/*
 * Supplies AllCompletedTestsUIViewModel's key string through one shared factory. create returns a
 * single instance held in a nested class, and get and provide both return KeyModule.provide()
 * after checking it is not null.
 */
package io.fenmedor.features.tests.testPrep.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCompletedTestsUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllCompletedTestsUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is built when InstanceHolder is first loaded, which happens on the first create
    // call, and class initialisation guarantees only one is made.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() yields null.
    return Preconditions.checkNotNullFromProvides(AllCompletedTestsUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllCompletedTestsUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllCompletedTestsUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
