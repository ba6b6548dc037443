/*
 * Lets Hilt fill CourseJourneyTopicalTestActivity's injected members when its Hilt base class
 * calls this method.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui;

/**
 * Hilt injects CourseJourneyTopicalTestActivity's members through this method.
 */
public interface CourseJourneyTopicalTestActivity_GeneratedInjector {
  void injectCourseJourneyTopicalTestActivity(CourseJourneyTopicalTestActivity courseJourneyTopicalTestActivity);
}
