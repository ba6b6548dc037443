/*
 * Lets Hilt fill the injected members of CourseJourneyFullTestScoreboardActivity when its Hilt
 * base class calls this method.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui;

/**
 * Hilt injects CourseJourneyFullTestScoreboardActivity's members through this method.
 */
public interface CourseJourneyFullTestScoreboardActivity_GeneratedInjector {
  void injectCourseJourneyFullTestScoreboardActivity(CourseJourneyFullTestScoreboardActivity courseJourneyFullTestScoreboardActivity);
}
