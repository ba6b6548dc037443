/*
 * Builds CourseJourneyCoursesUIViewModel instances for Dagger from seven service providers. The
 * constructor and create() only store the providers. get() resolves them in a fixed order and
 * passes the results to newInstance(), which calls the view model constructor. Unlike the chapter
 * factory, it takes no SavedStateHandle and no Decoder, so nothing on this path gives the view
 * model saved state.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseJourneyCoursesUIViewModel_Factory implements Factory<CourseJourneyCoursesUIViewModel> {
  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  // Stores the providers without calling them, so no service is created or looked up while the
  // factory itself is being built.
  public CourseJourneyCoursesUIViewModel_Factory(
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<TestsService> testsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  // Each call resolves all seven providers afresh and returns a distinct view model. Any sharing
  // of service objects comes from the providers' own bindings.
  @Override
  public CourseJourneyCoursesUIViewModel get() {
    return newInstance(doubtSolveServiceProvider.get(), academicsServiceProvider.get(), userServiceProvider.get(), videoLecturesServiceProvider.get(), monetizationServiceProvider.get(), testsServiceProvider.get(), analyticsServiceProvider.get());
  }

  // Static counterpart of the constructor with no caching: every call returns a new factory that
  // wraps the given providers.
  public static CourseJourneyCoursesUIViewModel_Factory create(
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<TestsService> testsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CourseJourneyCoursesUIViewModel_Factory(doubtSolveServiceProvider, academicsServiceProvider, userServiceProvider, videoLecturesServiceProvider, monetizationServiceProvider, testsServiceProvider, analyticsServiceProvider);
  }

  // Lets callers that already hold service objects build the view model without providers. Its
  // parameter order must track the view model constructor, and a change there has to be repeated
  // in get(), create() and the constructor above.
  public static CourseJourneyCoursesUIViewModel newInstance(DoubtSolveService doubtSolveService,
      AcademicsService academicsService, UserService userService,
      VideoLecturesService videoLecturesService, MonetizationService monetizationService,
      TestsService testsService, AnalyticsService analyticsService) {
    return new CourseJourneyCoursesUIViewModel(doubtSolveService, academicsService, userService, videoLecturesService, monetizationService, testsService, analyticsService);
  }
}
