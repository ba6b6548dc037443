/*
 * Creates a TestPrepVideoLessonsUIViewModel from seven dependencies, including a SavedStateHandle
 * and a Decoder, each supplied through a Provider. The constructor, or the static create, stores
 * the providers. Each get() pulls one value from each provider and passes them to newInstance,
 * which forwards them to the view model constructor. Nothing is cached, so each get() produces a
 * fresh view model with freshly requested dependencies.
 */
package io.fenmedor.features.videolectures.testprep.lectures.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

public final class TestPrepVideoLessonsUIViewModel_Factory implements Factory<TestPrepVideoLessonsUIViewModel> {
  /**
   * Fields, constructor parameters and get() all follow this view model's constructor order, with
   * the user service first and the SavedStateHandle fifth. This order differs from the course
   * journey factory.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public TestPrepVideoLessonsUIViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.decoderProvider = decoderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public TestPrepVideoLessonsUIViewModel get() {
    // Values are requested in the constructor's order: user, video lectures, academics,
    // monetization, saved state, decoder, analytics. A provider that throws stops creation before
    // the view model constructor runs.
    return newInstance(userServiceProvider.get(), videoLecturesServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), savedStateHandleProvider.get(), decoderProvider.get(), analyticsServiceProvider.get());
  }

  public static TestPrepVideoLessonsUIViewModel_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Returns a new factory on every call. Unlike the key factories it has no shared instance,
    // because each factory holds its own providers.
    return new TestPrepVideoLessonsUIViewModel_Factory(userServiceProvider, videoLecturesServiceProvider, academicsServiceProvider, monetizationServiceProvider, savedStateHandleProvider, decoderProvider, analyticsServiceProvider);
  }

  public static TestPrepVideoLessonsUIViewModel newInstance(UserService userService,
      VideoLecturesService videoLecturesService, AcademicsService academicsService,
      MonetizationService monetizationService, SavedStateHandle savedStateHandle, Decoder decoder,
      AnalyticsService analyticsService) {
    // Passes all seven arguments directly to the constructor with no checks. Useful when the
    // caller already holds every object.
    return new TestPrepVideoLessonsUIViewModel(userService, videoLecturesService, academicsService, monetizationService, savedStateHandle, decoder, analyticsService);
  }
}
