/*
 * Builds EcatGrandTestUIViewModel instances for Dagger from eight held Providers, one for each
 * constructor parameter. The constructor and create() only store these providers, and nothing is
 * resolved until get() runs. Each get() call asks every provider for a value and builds a new
 * ViewModel, so this factory keeps no instance of its own. newInstance is the one place the
 * ViewModel constructor is called. Both get() and any caller that already holds the eight
 * dependencies go through it.
 */
package io.fenmedor.features.tests.testPrep.ecat.grandtests.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class EcatGrandTestUIViewModel_Factory implements Factory<EcatGrandTestUIViewModel> {
  /**
   * Each provider field is final and set only in the constructor, so a factory's wiring cannot
   * change after it is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public EcatGrandTestUIViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Decoder> decoderProvider, Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<TestsService> testsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.decoderProvider = decoderProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Providers are resolved left to right in newInstance's parameter order. If any provider's get()
   * throws, no ViewModel is created and the exception reaches the caller.
   */
  @Override
  public EcatGrandTestUIViewModel get() {
    return newInstance(savedStateHandleProvider.get(), decoderProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), userServiceProvider.get(), authServiceProvider.get(), testsServiceProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call rather than a
   * shared one.
   */
  public static EcatGrandTestUIViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<TestsService> testsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new EcatGrandTestUIViewModel_Factory(savedStateHandleProvider, decoderProvider, academicsServiceProvider, monetizationServiceProvider, userServiceProvider, authServiceProvider, testsServiceProvider, analyticsServiceProvider);
  }

  /**
   * Arguments must follow the ViewModel constructor's order, from savedStateHandle first to
   * analyticsService last. All eight types differ, so a swapped pair fails to compile instead of
   * passing the wrong service.
   */
  public static EcatGrandTestUIViewModel newInstance(SavedStateHandle savedStateHandle,
      Decoder decoder, AcademicsService academicsService, MonetizationService monetizationService,
      UserService userService, AuthService authService, TestsService testsService,
      AnalyticsService analyticsService) {
    return new EcatGrandTestUIViewModel(savedStateHandle, decoder, academicsService, monetizationService, userService, authService, testsService, analyticsService);
  }
}
