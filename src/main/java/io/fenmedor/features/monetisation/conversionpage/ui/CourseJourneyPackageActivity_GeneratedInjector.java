/*
 * Its one method receives the CourseJourneyPackageActivity instance to populate and returns no
 * value.
 */
package io.fenmedor.features.monetisation.conversionpage.ui;

/**
 * Hilt's injector for CourseJourneyPackageActivity; the component injects its members here.
 */
public interface CourseJourneyPackageActivity_GeneratedInjector {
  void injectCourseJourneyPackageActivity(CourseJourneyPackageActivity courseJourneyPackageActivity);
}
