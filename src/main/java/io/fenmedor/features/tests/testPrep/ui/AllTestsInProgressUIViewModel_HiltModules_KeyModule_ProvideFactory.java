/*
 * Provides AllTestsInProgressUIViewModel's key string through one shared factory instance. create
 * hands out that instance, and get and provide return KeyModule.provide() once it has passed a
 * non-null check.
 */
package io.fenmedor.features.tests.testPrep.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllTestsInProgressUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllTestsInProgressUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is loaded on first access, so the single instance is created lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(AllTestsInProgressUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllTestsInProgressUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllTestsInProgressUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
