/*
 * Wraps KeyModule's key string in a stateless Factory so the injection graph can request it.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseJourneyTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseJourneyTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The nested holder class makes one instance lazily on first use, shared by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result raises NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(CourseJourneyTopicTestUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseJourneyTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseJourneyTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
