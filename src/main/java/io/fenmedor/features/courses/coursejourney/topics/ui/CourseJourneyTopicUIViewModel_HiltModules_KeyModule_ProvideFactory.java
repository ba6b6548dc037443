/*
 * Exposes KeyModule's class-name key through a shared, stateless Factory.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseJourneyTopicUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseJourneyTopicUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, because the JVM initializes InstanceHolder once, on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException should KeyModule return null.
    return Preconditions.checkNotNullFromProvides(CourseJourneyTopicUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseJourneyTopicUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseJourneyTopicUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
