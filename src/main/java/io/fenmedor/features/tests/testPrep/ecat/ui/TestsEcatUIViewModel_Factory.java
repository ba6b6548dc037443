/*
 * Builds TestsEcatUIViewModel instances for Dagger from eight held Providers, taking the same
 * dependencies in the same order as EcatGrandTestUIViewModel_Factory. The constructor and create()
 * store the providers without resolving them. Each get() call then fetches one value from every
 * provider and passes them through newInstance to the ViewModel constructor, so each call yields a
 * new ViewModel. newInstance can also be called directly when all eight dependencies are already
 * at hand.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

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

public final class TestsEcatUIViewModel_Factory implements Factory<TestsEcatUIViewModel> {
  /**
   * Each of these final fields is set once in the constructor and is read only by get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public TestsEcatUIViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
   * Resolves providers in parameter order, savedStateHandle first. Any exception from a provider's
   * get() aborts construction and propagates.
   */
  @Override
  public TestsEcatUIViewModel get() {
    return newInstance(savedStateHandleProvider.get(), decoderProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), userServiceProvider.get(), authServiceProvider.get(), testsServiceProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Creates a new factory on each call rather than reusing one.
   */
  public static TestsEcatUIViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<TestsService> testsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new TestsEcatUIViewModel_Factory(savedStateHandleProvider, decoderProvider, academicsServiceProvider, monetizationServiceProvider, userServiceProvider, authServiceProvider, testsServiceProvider, analyticsServiceProvider);
  }

  /**
   * Arguments must stay in the ViewModel constructor's order. Since all eight types differ, a
   * reorder breaks compilation instead of miswiring services.
   */
  public static TestsEcatUIViewModel newInstance(SavedStateHandle savedStateHandle, Decoder decoder,
      AcademicsService academicsService, MonetizationService monetizationService,
      UserService userService, AuthService authService, TestsService testsService,
      AnalyticsService analyticsService) {
    return new TestsEcatUIViewModel(savedStateHandle, decoder, academicsService, monetizationService, userService, authService, testsService, analyticsService);
  }
}
