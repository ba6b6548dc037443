/*
 * Wraps the TestPrepViewModel KeyModule.provide() as a Factory<String> that returns the key string
 * after a non-null check.
 */
package io.fenmedor.features.videolectures.testprep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestPrepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestPrepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single stateless instance, created lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TestPrepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestPrepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestPrepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
