/*
 * Wraps KeyModule.provide in a Dagger Factory of String, so that the view model's name can join
 * the multibound key set.
 */
package io.fenmedor.features.home.coursejourney.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenCourseJourneyUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first loaded; the factory keeps no
   * state, so all callers can use the same object.
   */
  public static HomeScreenCourseJourneyUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null; it returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(HomeScreenCourseJourneyUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeScreenCourseJourneyUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenCourseJourneyUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
