/*
 * Builds TestPrepLectureUIViewModel objects from eight providers: a SavedStateHandle plus
 * analytics, video lectures, user, auth, deeplink, academics and monetization services. The
 * constructor and create only store the providers. get resolves all eight in field order and hands
 * them to newInstance, which passes them unchanged to the view model constructor. The
 * SavedStateHandle comes through a provider like the services, so each get uses whatever handle
 * that provider returns at the time of the call.
 */
package io.fenmedor.features.videolectures;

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

public final class TestPrepLectureUIViewModel_Factory implements Factory<TestPrepLectureUIViewModel> {
  /**
   * SavedStateHandle is the only androidx input and the first constructor argument; unlike the
   * service fields it comes from the lifecycle library.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<DeeplinkService> deeplinkServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  public TestPrepLectureUIViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    // Fields are assigned in parameter order; each is final, so a factory's inputs cannot change
    // after construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.deeplinkServiceProvider = deeplinkServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public TestPrepLectureUIViewModel get() {
    // The eight providers run in this order: saved state, analytics, video lectures, user, auth,
    // deeplink, academics, monetization. This differs from LecturesViewModel_Factory, where
    // deeplink comes first, so argument lists cannot be copied between the two factories.
    return newInstance(savedStateHandleProvider.get(), analyticsServiceProvider.get(), videoLecturesServiceProvider.get(), userServiceProvider.get(), authServiceProvider.get(), deeplinkServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor and returns a fresh
   * factory each call.
   */
  public static TestPrepLectureUIViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new TestPrepLectureUIViewModel_Factory(savedStateHandleProvider, analyticsServiceProvider, videoLecturesServiceProvider, userServiceProvider, authServiceProvider, deeplinkServiceProvider, academicsServiceProvider, monetizationServiceProvider);
  }

  /**
   * Builds the view model directly from a handle and seven services with no null checks. Calling
   * it twice with the same arguments gives two separate view models that share the same handle and
   * services.
   */
  public static TestPrepLectureUIViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsService analyticsService, VideoLecturesService videoLecturesService,
      UserService userService, AuthService authService, DeeplinkService deeplinkService,
      AcademicsService academicsService, MonetizationService monetizationService) {
    return new TestPrepLectureUIViewModel(savedStateHandle, analyticsService, videoLecturesService, userService, authService, deeplinkService, academicsService, monetizationService);
  }
}
