/*
 * Gives Dagger the test view model's key string by calling KeyModule.provide() and throwing if it
 * returns null; create() hands out one shared instance.
 */
package io.fenmedor.features.courses.coursejourney.tests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseJourneyTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseJourneyTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static, so the key can be fetched without a factory object; get() simply delegates here.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseJourneyTestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseJourneyTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseJourneyTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
