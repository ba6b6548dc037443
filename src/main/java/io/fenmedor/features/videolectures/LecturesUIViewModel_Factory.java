/*
 * Builds LecturesUIViewModel instances for Dagger from five providers: the analytics, video
 * lectures, user, academics and monetization services. The constructor and the static create
 * method store the providers without reading them. Each get call resolves all five once, in that
 * order, and passes them to newInstance, which calls the view model constructor with the same
 * ordering. Callers that already hold the services can use newInstance and skip the providers.
 */
package io.fenmedor.features.videolectures;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

/**
 * Factory used for constructing instances of
 * {@link LecturesUIViewModel}.
 */
public final class LecturesUIViewModel_Factory implements Factory<LecturesUIViewModel> {
  /**
   * The five provider fields are assigned only in the constructor and read only in get.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  public LecturesUIViewModel_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public LecturesUIViewModel get() {
    // Every call yields a new view model; if any provider's get throws, the exception propagates,
    // the providers after it are not called and no view model is built.
    return newInstance(analyticsServiceProvider.get(), videoLecturesServiceProvider.get(), userServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get());
  }

  /**
   * Adds nothing beyond the constructor, so both ways produce an equivalent factory.
   */
  public static LecturesUIViewModel_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new LecturesUIViewModel_Factory(analyticsServiceProvider, videoLecturesServiceProvider, userServiceProvider, academicsServiceProvider, monetizationServiceProvider);
  }

  /**
   * Takes resolved services, not providers, so it does no lookup of its own.
   */
  public static LecturesUIViewModel newInstance(AnalyticsService analyticsService,
      VideoLecturesService videoLecturesService, UserService userService,
      AcademicsService academicsService, MonetizationService monetizationService) {
    return new LecturesUIViewModel(analyticsService, videoLecturesService, userService, academicsService, monetizationService);
  }
}
