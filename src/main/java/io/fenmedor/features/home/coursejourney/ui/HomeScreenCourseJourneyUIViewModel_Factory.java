/*
 * Builds HomeScreenCourseJourneyUIViewModel instances for Dagger from five service providers.
 * create wraps the providers in a factory. Each get call then pulls one value from every provider,
 * in the order academics, user, doubt solve, video lectures and analytics, and passes them to
 * newInstance, which calls the view model constructor. No view model is cached here, so each get
 * call returns a new one; whether the services are shared is up to the providers passed in.
 */
package io.fenmedor.features.home.coursejourney.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

public final class HomeScreenCourseJourneyUIViewModel_Factory implements Factory<HomeScreenCourseJourneyUIViewModel> {
  /**
   * The constructor stores the providers without checks and only get reads them, so a null
   * provider shows up as a NullPointerException on the first get call, not at construction.
   */
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public HomeScreenCourseJourneyUIViewModel_Factory(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public HomeScreenCourseJourneyUIViewModel get() {
    // Each provider is queried anew on every call, so an unscoped service binding gives each view
    // model its own service objects.
    return newInstance(academicsServiceProvider.get(), userServiceProvider.get(), doubtSolveServiceProvider.get(), videoLecturesServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static HomeScreenCourseJourneyUIViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new HomeScreenCourseJourneyUIViewModel_Factory(academicsServiceProvider, userServiceProvider, doubtSolveServiceProvider, videoLecturesServiceProvider, analyticsServiceProvider);
  }

  /**
   * Lets callers that already hold the five services build the view model without providers; the
   * parameters are distinct types, so passing them in the wrong order fails to compile.
   */
  public static HomeScreenCourseJourneyUIViewModel newInstance(
      AcademicsService academicsService, UserService userService,
      DoubtSolveService doubtSolveService, VideoLecturesService videoLecturesService,
      AnalyticsService analyticsService) {
    return new HomeScreenCourseJourneyUIViewModel(academicsService, userService, doubtSolveService, videoLecturesService, analyticsService);
  }
}
