/*
 * Builds EcatCoursesUIViewModel objects for Dagger. The constructor stores one Provider for each
 * of the five services. Each get() call asks every provider for its value and passes the values to
 * newInstance, which runs the view model constructor, so each call yields a new view model. create
 * is the static way to obtain a factory, and newInstance serves callers that already hold resolved
 * services.
 */
package io.fenmedor.features.videolectures.testprep.subjects.ecat.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

public final class EcatCoursesUIViewModel_Factory implements Factory<EcatCoursesUIViewModel> {
  /**
   * Providers are read only inside get(), never in the constructor, so services are resolved each
   * time a view model is built rather than when the factory is made.
   */
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public EcatCoursesUIViewModel_Factory(Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public EcatCoursesUIViewModel get() {
    // Arguments go in the constructor's order: academics, user, video lectures, doubt solve,
    // analytics. Whether each service is shared or new depends on the provider's own scope,
    // because this factory caches nothing.
    return newInstance(academicsServiceProvider.get(), userServiceProvider.get(), videoLecturesServiceProvider.get(), doubtSolveServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static EcatCoursesUIViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new EcatCoursesUIViewModel_Factory(academicsServiceProvider, userServiceProvider, videoLecturesServiceProvider, doubtSolveServiceProvider, analyticsServiceProvider);
  }

  /**
   * Performs no null checks; each argument reaches the view model constructor exactly as given.
   */
  public static EcatCoursesUIViewModel newInstance(AcademicsService academicsService,
      UserService userService, VideoLecturesService videoLecturesService,
      DoubtSolveService doubtSolveService, AnalyticsService analyticsService) {
    return new EcatCoursesUIViewModel(academicsService, userService, videoLecturesService, doubtSolveService, analyticsService);
  }
}
