/*
 * Lets Hilt fill CourseJourneyTopicalTestStartActivity's injected members when its Hilt base class
 * calls this method.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui;

/**
 * Hilt injects CourseJourneyTopicalTestStartActivity's members through this method.
 */
public interface CourseJourneyTopicalTestStartActivity_GeneratedInjector {
  void injectCourseJourneyTopicalTestStartActivity(CourseJourneyTopicalTestStartActivity courseJourneyTopicalTestStartActivity);
}
