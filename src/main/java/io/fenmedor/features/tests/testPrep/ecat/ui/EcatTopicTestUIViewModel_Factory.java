/*
 * Builds EcatTopicTestUIViewModel instances for Dagger from seven held Providers. These cover a
 * SavedStateHandle, a Decoder and the academics, monetization, tests, user and analytics services.
 * The constructor and create() only store the providers. Each get() call resolves all seven and
 * passes them through newInstance to the ViewModel constructor, producing a new ViewModel per
 * call. Unlike the eight-argument sibling factories, this one takes no AuthService and places
 * TestsService before UserService.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class EcatTopicTestUIViewModel_Factory implements Factory<EcatTopicTestUIViewModel> {
  /**
   * The providers are final and assigned once in the constructor, so they stay fixed for the
   * factory's lifetime.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public EcatTopicTestUIViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Decoder> decoderProvider, Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.decoderProvider = decoderProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Providers are resolved in newInstance's parameter order, from savedStateHandle to
   * analyticsService. If one throws, the ViewModel is not built.
   */
  @Override
  public EcatTopicTestUIViewModel get() {
    return newInstance(savedStateHandleProvider.get(), decoderProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), testsServiceProvider.get(), userServiceProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Returns a new factory for each call, wrapping the given providers unchanged.
   */
  public static EcatTopicTestUIViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<TestsService> testsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new EcatTopicTestUIViewModel_Factory(savedStateHandleProvider, decoderProvider, academicsServiceProvider, monetizationServiceProvider, testsServiceProvider, userServiceProvider, analyticsServiceProvider);
  }

  /**
   * Argument order must match EcatTopicTestUIViewModel's constructor, with tests before user. The
   * seven types are distinct, so a misordered call does not compile.
   */
  public static EcatTopicTestUIViewModel newInstance(SavedStateHandle savedStateHandle,
      Decoder decoder, AcademicsService academicsService,
      MonetizationService monetizationService, TestsService testsService, UserService userService,
      AnalyticsService analyticsService) {
    return new EcatTopicTestUIViewModel(savedStateHandle, decoder, academicsService, monetizationService, testsService, userService, analyticsService);
  }
}
