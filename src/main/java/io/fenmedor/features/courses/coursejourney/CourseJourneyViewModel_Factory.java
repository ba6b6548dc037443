/*
 * Creates CourseJourneyViewModel objects for Dagger from six providers: doubt solving, academics,
 * user, video lectures, monetization and tests. The constructor only stores the providers, and no
 * service is resolved until get() is called. get() then queries each provider once and passes the
 * six results in order to newInstance. create() is the static wiring entry, and newInstance builds
 * a view model from services the caller already holds.
 */
package io.fenmedor.features.courses.coursejourney;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

public final class CourseJourneyViewModel_Factory implements Factory<CourseJourneyViewModel> {
  /**
   * Providers are held instead of services so that resolving each dependency waits until get() is
   * called.
   */
  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  public CourseJourneyViewModel_Factory(Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AcademicsService> academicsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<TestsService> testsServiceProvider) {
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
  }

  @Override
  public CourseJourneyViewModel get() {
    // Providers are queried left to right, so all six services are resolved before the view model
    // is built. The argument order mirrors the newInstance parameter list, and the six are asked
    // again on every call.
    return newInstance(doubtSolveServiceProvider.get(), academicsServiceProvider.get(), userServiceProvider.get(), videoLecturesServiceProvider.get(), monetizationServiceProvider.get(), testsServiceProvider.get());
  }

  /**
   * Takes the same six providers in the same order as the constructor and only forwards them.
   */
  public static CourseJourneyViewModel_Factory create(
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AcademicsService> academicsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<TestsService> testsServiceProvider) {
    return new CourseJourneyViewModel_Factory(doubtSolveServiceProvider, academicsServiceProvider, userServiceProvider, videoLecturesServiceProvider, monetizationServiceProvider, testsServiceProvider);
  }

  /**
   * Performs no null checks itself, and forwards the arguments to the constructor in the order
   * they arrive.
   */
  public static CourseJourneyViewModel newInstance(DoubtSolveService doubtSolveService,
      AcademicsService academicsService, UserService userService,
      VideoLecturesService videoLecturesService, MonetizationService monetizationService,
      TestsService testsService) {
    return new CourseJourneyViewModel(doubtSolveService, academicsService, userService, videoLecturesService, monetizationService, testsService);
  }
}
