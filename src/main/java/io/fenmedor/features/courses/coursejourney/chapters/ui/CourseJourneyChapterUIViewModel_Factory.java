/*
 * Builds CourseJourneyChapterUIViewModel instances for Dagger from nine dependency providers. The
 * constructor and create() only store the providers, and get() resolves each one and passes the
 * results to newInstance(), which calls the view model's constructor. No dependency is obtained
 * until get() runs. The argument order is the same everywhere: saved state, doubt-solve,
 * academics, user, video lectures, monetization, tests, decoder, analytics.
 */
package io.fenmedor.features.courses.coursejourney.chapters.ui;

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

/**
 * Silences unchecked and raw-type warnings, and warnings about reaching Kotlin internal members
 * from Java, so this class compiles without noise alongside Kotlin code.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseJourneyChapterUIViewModel_Factory implements Factory<CourseJourneyChapterUIViewModel> {
  // Unlike the courses and tests factories, this one also takes a SavedStateHandle, and a Decoder
  // further down, so this view model gets saved state as well as services.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CourseJourneyChapterUIViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<Decoder> decoderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
    this.decoderProvider = decoderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  // Every call asks all nine providers again and returns a new view model. Whether the service
  // objects inside are shared between view models depends on how each provider is bound, not on
  // this method.
  @Override
  public CourseJourneyChapterUIViewModel get() {
    return newInstance(savedStateHandleProvider.get(), doubtSolveServiceProvider.get(), academicsServiceProvider.get(), userServiceProvider.get(), videoLecturesServiceProvider.get(), monetizationServiceProvider.get(), testsServiceProvider.get(), decoderProvider.get(), analyticsServiceProvider.get());
  }

  // Static equivalent of the constructor with no caching, so two calls give two independent
  // factories over the same providers.
  public static CourseJourneyChapterUIViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<Decoder> decoderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CourseJourneyChapterUIViewModel_Factory(savedStateHandleProvider, doubtSolveServiceProvider, academicsServiceProvider, userServiceProvider, videoLecturesServiceProvider, monetizationServiceProvider, testsServiceProvider, decoderProvider, analyticsServiceProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding real objects can build the
  // view model without providers. The parameter order mirrors the view model constructor exactly,
  // so adding or reordering a dependency there needs the same change here, in get() and in
  // create().
  public static CourseJourneyChapterUIViewModel newInstance(SavedStateHandle savedStateHandle,
      DoubtSolveService doubtSolveService, AcademicsService academicsService,
      UserService userService, VideoLecturesService videoLecturesService,
      MonetizationService monetizationService, TestsService testsService, Decoder decoder,
      AnalyticsService analyticsService) {
    return new CourseJourneyChapterUIViewModel(savedStateHandle, doubtSolveService, academicsService, userService, videoLecturesService, monetizationService, testsService, decoder, analyticsService);
  }
}
