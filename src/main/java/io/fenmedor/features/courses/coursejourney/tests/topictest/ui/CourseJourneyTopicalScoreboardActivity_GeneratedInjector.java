/*
 * Lets Hilt fill CourseJourneyTopicalScoreboardActivity's injected members when its Hilt base
 * class calls this method.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui;

/**
 * Hilt injects CourseJourneyTopicalScoreboardActivity's members through this method.
 */
public interface CourseJourneyTopicalScoreboardActivity_GeneratedInjector {
  void injectCourseJourneyTopicalScoreboardActivity(CourseJourneyTopicalScoreboardActivity courseJourneyTopicalScoreboardActivity);
}
