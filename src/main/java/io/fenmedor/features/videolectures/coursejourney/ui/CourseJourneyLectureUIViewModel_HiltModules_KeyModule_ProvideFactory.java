/*
 * Exposes KeyModule.provide() as a Factory<String> that returns the view model's key string after
 * a non-null check.
 */
package io.fenmedor.features.videolectures.coursejourney.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseJourneyLectureUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseJourneyLectureUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built by the holder class's static initializer on first access.
    // The factory holds no state, so every caller gets the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide() returns null; here
    // provide() returns a constant.
    return Preconditions.checkNotNullFromProvides(CourseJourneyLectureUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseJourneyLectureUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseJourneyLectureUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
