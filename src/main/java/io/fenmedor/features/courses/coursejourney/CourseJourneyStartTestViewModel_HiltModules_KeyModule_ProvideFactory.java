/*
 * Exposes the CourseJourneyStartTestViewModel key string through a Dagger Factory. Both get() and
 * the static provide() read KeyModule.provide() and fail through checkNotNullFromProvides if it is
 * null. create() returns the one instance built when InstanceHolder is first loaded.
 */
package io.fenmedor.features.courses.coursejourney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseJourneyStartTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseJourneyStartTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseJourneyStartTestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseJourneyStartTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseJourneyStartTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
