/*
 * Hands Dagger the courses view model's key string through KeyModule.provide() and throws if that
 * method returns null; create() always returns one shared factory.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseJourneyCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseJourneyCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseJourneyCoursesUIViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder whose class initialization builds INSTANCE once, on the first call to create().
  private static final class InstanceHolder {
    private static final CourseJourneyCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseJourneyCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
