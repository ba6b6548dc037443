/*
 * Lets Hilt fill CourseJourneyFullTestActivity's injected members when the activity's Hilt base
 * calls this method.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui;

/**
 * Hilt injects CourseJourneyFullTestActivity's members through this method.
 */
public interface CourseJourneyFullTestActivity_GeneratedInjector {
  void injectCourseJourneyFullTestActivity(CourseJourneyFullTestActivity courseJourneyFullTestActivity);
}
