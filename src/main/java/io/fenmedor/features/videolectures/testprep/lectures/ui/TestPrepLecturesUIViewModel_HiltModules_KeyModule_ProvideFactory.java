/*
 * Supplies the String key naming TestPrepLecturesUIViewModel by delegating to KeyModule.provide
 * and rejecting a null result.
 */
package io.fenmedor.features.videolectures.testprep.lectures.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestPrepLecturesUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestPrepLecturesUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same stateless instance, which is created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TestPrepLecturesUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestPrepLecturesUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestPrepLecturesUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
