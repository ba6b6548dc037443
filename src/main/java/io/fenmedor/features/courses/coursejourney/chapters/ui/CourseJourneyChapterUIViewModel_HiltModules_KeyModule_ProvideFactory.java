/*
 * Supplies the chapter view model's key string to Dagger by delegating to KeyModule.provide() and
 * throwing on a null result; one shared factory instance serves all callers.
 */
package io.fenmedor.features.courses.coursejourney.chapters.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseJourneyChapterUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseJourneyChapterUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseJourneyChapterUIViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class whose initialization creates the single instance the first time create() runs.
  private static final class InstanceHolder {
    private static final CourseJourneyChapterUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseJourneyChapterUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
