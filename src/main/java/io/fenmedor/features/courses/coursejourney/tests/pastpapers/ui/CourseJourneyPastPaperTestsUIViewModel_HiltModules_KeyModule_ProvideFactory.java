/*
 * Serves the single key string from KeyModule as a Factory, reusing one shared factory instance.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseJourneyPastPaperTestsUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseJourneyPastPaperTestsUIViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The JVM initializes InstanceHolder on first access, so every create() call returns the same
    // object without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returned null.
    return Preconditions.checkNotNullFromProvides(CourseJourneyPastPaperTestsUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseJourneyPastPaperTestsUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseJourneyPastPaperTestsUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
