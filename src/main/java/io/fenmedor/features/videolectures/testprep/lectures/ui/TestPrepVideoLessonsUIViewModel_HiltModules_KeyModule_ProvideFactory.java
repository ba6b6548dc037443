/*
 * Supplies the TestPrepVideoLessonsUIViewModel key string as a Factory<String> by delegating to
 * KeyModule.provide().
 */
package io.fenmedor.features.videolectures.testprep.lectures.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestPrepVideoLessonsUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestPrepVideoLessonsUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds one instance on first use during class initialization, so concurrent
    // callers receive the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(TestPrepVideoLessonsUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestPrepVideoLessonsUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestPrepVideoLessonsUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
