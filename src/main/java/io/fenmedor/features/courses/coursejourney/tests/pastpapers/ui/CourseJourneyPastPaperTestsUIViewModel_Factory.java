/*
 * Builds CourseJourneyPastPaperTestsUIViewModel for dependency injection. The constructor or
 * create() stores six providers. Each get() call then pulls one value from every provider and
 * hands them to newInstance, which calls the view model constructor. Nothing is cached here, so
 * whether two get() calls share services depends only on what each Provider returns.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class CourseJourneyPastPaperTestsUIViewModel_Factory implements Factory<CourseJourneyPastPaperTestsUIViewModel> {
  /**
   * The provider is held, not resolved. Dependencies are fetched only when get() runs, so building
   * this factory never creates a service.
   */
  private final Provider<TestsService> testsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CourseJourneyPastPaperTestsUIViewModel_Factory(
      Provider<TestsService> testsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.decoderProvider = decoderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CourseJourneyPastPaperTestsUIViewModel get() {
    // Providers are asked in parameter order, tests first and analytics last. An exception from
    // any of them propagates, and no view model is made.
    return newInstance(testsServiceProvider.get(), monetizationServiceProvider.get(), userServiceProvider.get(), savedStateHandleProvider.get(), decoderProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order. It returns a new factory on each
   * call.
   */
  public static CourseJourneyPastPaperTestsUIViewModel_Factory create(
      Provider<TestsService> testsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CourseJourneyPastPaperTestsUIViewModel_Factory(testsServiceProvider, monetizationServiceProvider, userServiceProvider, savedStateHandleProvider, decoderProvider, analyticsServiceProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the view model directly. Every
   * parameter type is distinct, so a wrong argument order fails to compile rather than mixing
   * services up.
   */
  public static CourseJourneyPastPaperTestsUIViewModel newInstance(TestsService testsService,
      MonetizationService monetizationService, UserService userService,
      SavedStateHandle savedStateHandle, Decoder decoder, AnalyticsService analyticsService) {
    return new CourseJourneyPastPaperTestsUIViewModel(testsService, monetizationService, userService, savedStateHandle, decoder, analyticsService);
  }
}
