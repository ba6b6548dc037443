/*
 * Lets Hilt fill the injected members of CourseJourneyFullTestStartActivity when its Hilt base
 * class calls this method.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui;

/**
 * Hilt injects CourseJourneyFullTestStartActivity's members through this method.
 */
public interface CourseJourneyFullTestStartActivity_GeneratedInjector {
  void injectCourseJourneyFullTestStartActivity(CourseJourneyFullTestStartActivity courseJourneyFullTestStartActivity);
}
