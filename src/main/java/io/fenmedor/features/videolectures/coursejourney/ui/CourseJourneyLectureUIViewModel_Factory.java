/*
 * Builds a CourseJourneyLectureUIViewModel from eight dependencies, each supplied through a
 * Provider. The constructor, or the static create, stores the providers and resolves none of them.
 * Each get() asks every provider for a value and passes the eight results to newInstance, which
 * calls the view model constructor with them in the same order. Nothing is cached, so every get()
 * returns a new view model. Callers that already hold the eight objects can call newInstance
 * directly and skip the providers.
 */
package io.fenmedor.features.videolectures.coursejourney.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.deeplink.DeeplinkService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

public final class CourseJourneyLectureUIViewModel_Factory implements Factory<CourseJourneyLectureUIViewModel> {
  /**
   * Each field is a lazy source for one constructor argument. Building the factory touches no
   * service; values are requested only when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeeplinkService> deeplinkServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CourseJourneyLectureUIViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deeplinkServiceProvider = deeplinkServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CourseJourneyLectureUIViewModel get() {
    // Each provider is read once per call, left to right, in the view model constructor's
    // parameter order. If any provider throws, the exception propagates and no view model is
    // created.
    return newInstance(savedStateHandleProvider.get(), deeplinkServiceProvider.get(), videoLecturesServiceProvider.get(), authServiceProvider.get(), userServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the providers in the same order and returns a
   * new factory on every call.
   */
  public static CourseJourneyLectureUIViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CourseJourneyLectureUIViewModel_Factory(savedStateHandleProvider, deeplinkServiceProvider, videoLecturesServiceProvider, authServiceProvider, userServiceProvider, academicsServiceProvider, monetizationServiceProvider, analyticsServiceProvider);
  }

  /**
   * Passes its arguments straight through with no null checks. get() also routes through this
   * method, so both paths build the view model the same way.
   */
  public static CourseJourneyLectureUIViewModel newInstance(SavedStateHandle savedStateHandle,
      DeeplinkService deeplinkService, VideoLecturesService videoLecturesService,
      AuthService authService, UserService userService, AcademicsService academicsService,
      MonetizationService monetizationService, AnalyticsService analyticsService) {
    return new CourseJourneyLectureUIViewModel(savedStateHandle, deeplinkService, videoLecturesService, authService, userService, academicsService, monetizationService, analyticsService);
  }
}
