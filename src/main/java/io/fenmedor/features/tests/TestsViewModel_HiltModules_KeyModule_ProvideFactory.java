/*
 * Supplies the tests view model's key string to Dagger through one shared, stateless factory; get
 * and the static provide both return KeyModule.provide's string.
 */
package io.fenmedor.features.tests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TestsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that creates the single instance lazily on the first call to create.
   */
  private static final class InstanceHolder {
    private static final TestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
