/*
 * Supplies the CourseJourneyViewModel key string as a Dagger Factory. get() calls provide(), which
 * runs KeyModule.provide() through checkNotNullFromProvides and throws on null. create() returns
 * the single instance that InstanceHolder creates when it is first loaded.
 */
package io.fenmedor.features.courses.coursejourney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseJourneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseJourneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseJourneyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseJourneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseJourneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
