/*
 * Builds TestPrepLecturesUIViewModel instances for Dagger from seven providers: the user, video
 * lectures, academics and monetization services, a SavedStateHandle, a Decoder and the analytics
 * service. The constructor and create only store the providers. Each get call resolves all seven
 * in that order and hands them to newInstance, which forwards them unchanged to the view model
 * constructor.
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

/**
 * Factory used for constructing instances of
 * {@link TestPrepLecturesUIViewModel}.
 */
public final class TestPrepLecturesUIViewModel_Factory implements Factory<TestPrepLecturesUIViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  /**
   * The SavedStateHandle is resolved on each get call like the services, so each view model
   * receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public TestPrepLecturesUIViewModel_Factory(Provider<UserService> userServiceProvider,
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
  public TestPrepLecturesUIViewModel get() {
    // Arguments are resolved left to right, so a failure in an earlier provider stops the later
    // ones from being called and no view model is created.
    return newInstance(userServiceProvider.get(), videoLecturesServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), savedStateHandleProvider.get(), decoderProvider.get(), analyticsServiceProvider.get());
  }

  public static TestPrepLecturesUIViewModel_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new TestPrepLecturesUIViewModel_Factory(userServiceProvider, videoLecturesServiceProvider, academicsServiceProvider, monetizationServiceProvider, savedStateHandleProvider, decoderProvider, analyticsServiceProvider);
  }

  /**
   * The parameter order must match both get and the view model constructor, with SavedStateHandle
   * fifth, between the monetization service and the decoder.
   */
  public static TestPrepLecturesUIViewModel newInstance(UserService userService,
      VideoLecturesService videoLecturesService, AcademicsService academicsService,
      MonetizationService monetizationService, SavedStateHandle savedStateHandle, Decoder decoder,
      AnalyticsService analyticsService) {
    return new TestPrepLecturesUIViewModel(userService, videoLecturesService, academicsService, monetizationService, savedStateHandle, decoder, analyticsService);
  }
}
