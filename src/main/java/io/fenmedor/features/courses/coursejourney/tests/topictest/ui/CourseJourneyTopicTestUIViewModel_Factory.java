/*
 * Creates CourseJourneyTopicTestUIViewModel from six injected dependencies. The providers are
 * stored at construction. get() resolves all six at once and passes them to newInstance, which
 * forwards them to the view model constructor. It takes the same services as the past-paper
 * factory but in a different order: saved state comes before the decoder, and the user service
 * comes after it.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class CourseJourneyTopicTestUIViewModel_Factory implements Factory<CourseJourneyTopicTestUIViewModel> {
  /**
   * Each field keeps its Provider unresolved until get(), so the factory can be built before any
   * service exists.
   */
  private final Provider<TestsService> testsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CourseJourneyTopicTestUIViewModel_Factory(Provider<TestsService> testsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.decoderProvider = decoderProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CourseJourneyTopicTestUIViewModel get() {
    // A fresh view model is created on each call. Services are fetched in this order: tests,
    // monetization, saved state, decoder, user, analytics. A failure in any provider stops
    // creation.
    return newInstance(testsServiceProvider.get(), monetizationServiceProvider.get(), savedStateHandleProvider.get(), decoderProvider.get(), userServiceProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Returns a new factory per call, with parameters in the same order as the constructor.
   */
  public static CourseJourneyTopicTestUIViewModel_Factory create(
      Provider<TestsService> testsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CourseJourneyTopicTestUIViewModel_Factory(testsServiceProvider, monetizationServiceProvider, savedStateHandleProvider, decoderProvider, userServiceProvider, analyticsServiceProvider);
  }

  /**
   * Argument order must match the view model constructor. Because every type differs, a swap is a
   * compile error.
   */
  public static CourseJourneyTopicTestUIViewModel newInstance(TestsService testsService,
      MonetizationService monetizationService, SavedStateHandle savedStateHandle, Decoder decoder,
      UserService userService, AnalyticsService analyticsService) {
    return new CourseJourneyTopicTestUIViewModel(testsService, monetizationService, savedStateHandle, decoder, userService, analyticsService);
  }
}
