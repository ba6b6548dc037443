/*
 * Creates MdcatTopicTestsUIViewModel objects for Dagger. Seven providers are stored at
 * construction, either directly or through create. Each get() call reads one value from every
 * provider and passes them to newInstance, which invokes the view model's constructor. The factory
 * holds no instance cache, so every get() returns a new view model; whether its services are
 * shared depends on each provider. newInstance also accepts already-built dependencies, which
 * bypasses the providers.
 */
package io.fenmedor.features.tests.testPrep.mdcat.topictest;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class MdcatTopicTestsUIViewModel_Factory implements Factory<MdcatTopicTestsUIViewModel> {
  /**
   * Storing providers instead of resolved services defers every lookup until a view model is
   * actually requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MdcatTopicTestsUIViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Decoder> decoderProvider, Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<TestsService> testsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.decoderProvider = decoderProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public MdcatTopicTestsUIViewModel get() {
    // Every provider is asked once per call, in constructor-parameter order, and a failure in any
    // one stops construction before the view model is created.
    return newInstance(savedStateHandleProvider.get(), decoderProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), userServiceProvider.get(), testsServiceProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Equivalent to the public constructor, with no caching, so each call produces a separate
   * factory.
   */
  public static MdcatTopicTestsUIViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<TestsService> testsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MdcatTopicTestsUIViewModel_Factory(savedStateHandleProvider, decoderProvider, academicsServiceProvider, monetizationServiceProvider, userServiceProvider, testsServiceProvider, analyticsServiceProvider);
  }

  public static MdcatTopicTestsUIViewModel newInstance(SavedStateHandle savedStateHandle,
      Decoder decoder, AcademicsService academicsService,
      MonetizationService monetizationService, UserService userService,
      TestsService testsService, AnalyticsService analyticsService) {
    // The argument order mirrors MdcatTopicTestsUIViewModel's constructor, so any change to that
    // signature needs matching edits here and in get().
    return new MdcatTopicTestsUIViewModel(savedStateHandle, decoder, academicsService, monetizationService, userService, testsService, analyticsService);
  }
}
