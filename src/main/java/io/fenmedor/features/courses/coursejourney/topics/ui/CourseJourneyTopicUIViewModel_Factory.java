/*
 * Supplies CourseJourneyTopicUIViewModel with its nine dependencies: academics, saved state, doubt
 * solving, user, video lectures, monetization, tests, decoder and analytics. Construction only
 * records the providers. get() resolves them in that order, and newInstance calls the view model
 * constructor with the results. No instance is retained, so each get() yields a separate view
 * model.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

public final class CourseJourneyTopicUIViewModel_Factory implements Factory<CourseJourneyTopicUIViewModel> {
  /**
   * Providers stay unresolved here. Resolving happens per get() call, so building the factory
   * creates no service.
   */
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Parameter order is fixed and matches create() and newInstance(). Callers must pass providers
   * in this sequence.
   */
  public CourseJourneyTopicUIViewModel_Factory(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<Decoder> decoderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
    this.decoderProvider = decoderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CourseJourneyTopicUIViewModel get() {
    // Makes nine provider lookups per call. If one throws, the earlier results are dropped and no
    // view model is returned.
    return newInstance(academicsServiceProvider.get(), savedStateHandleProvider.get(), doubtSolveServiceProvider.get(), userServiceProvider.get(), videoLecturesServiceProvider.get(), monetizationServiceProvider.get(), testsServiceProvider.get(), decoderProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Factory method mirroring the constructor. Each call makes a new factory object.
   */
  public static CourseJourneyTopicUIViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<Decoder> decoderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CourseJourneyTopicUIViewModel_Factory(academicsServiceProvider, savedStateHandleProvider, doubtSolveServiceProvider, userServiceProvider, videoLecturesServiceProvider, monetizationServiceProvider, testsServiceProvider, decoderProvider, analyticsServiceProvider);
  }

  /**
   * Builds the view model from ready values, bypassing providers, for example when a caller
   * already holds all nine services. No argument is checked for null here.
   */
  public static CourseJourneyTopicUIViewModel newInstance(AcademicsService academicsService,
      SavedStateHandle savedStateHandle, DoubtSolveService doubtSolveService,
      UserService userService, VideoLecturesService videoLecturesService,
      MonetizationService monetizationService, TestsService testsService, Decoder decoder,
      AnalyticsService analyticsService) {
    return new CourseJourneyTopicUIViewModel(academicsService, savedStateHandle, doubtSolveService, userService, videoLecturesService, monetizationService, testsService, decoder, analyticsService);
  }
}
