/*
 * Creates TestMdcatUiViewModel instances for dependency injection from eight providers, one for
 * each constructor argument. The constructor and create only store the providers. get resolves all
 * eight and passes the results to newInstance, which calls the view model constructor directly.
 * newInstance can also be called on its own with objects that are already built, bypassing the
 * providers.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui;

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

/**
 * Implements Factory, so the injection graph can ask it for a view model as often as needed.
 */
public final class TestMdcatUiViewModel_Factory implements Factory<TestMdcatUiViewModel> {
  /**
   * The provider is stored without being resolved, and get asks it again on every call. Whether
   * each view model gets its own SavedStateHandle or shares one therefore depends on how this
   * provider is bound.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * No provider is called here, so a dependency that fails to resolve only shows up later, when
   * get runs.
   */
  public TestMdcatUiViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Decoder> decoderProvider, Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<TestsService> testsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.decoderProvider = decoderProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public TestMdcatUiViewModel get() {
    // Each call resolves the providers left to right, in the same order as the view model
    // constructor's parameters, and builds a new view model. If any provider throws, the
    // constructor is never reached.
    return newInstance(savedStateHandleProvider.get(), decoderProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), userServiceProvider.get(), testsServiceProvider.get(), authServiceProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on every call.
   */
  public static TestMdcatUiViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<TestsService> testsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new TestMdcatUiViewModel_Factory(savedStateHandleProvider, decoderProvider, academicsServiceProvider, monetizationServiceProvider, userServiceProvider, testsServiceProvider, authServiceProvider, analyticsServiceProvider);
  }

  /**
   * Calls the view model constructor with dependencies that are already resolved. get routes
   * through here, so the argument list must stay in step with the view model constructor.
   */
  public static TestMdcatUiViewModel newInstance(SavedStateHandle savedStateHandle,
      Decoder decoder, AcademicsService academicsService,
      MonetizationService monetizationService, UserService userService, TestsService testsService,
      AuthService authService, AnalyticsService analyticsService) {
    return new TestMdcatUiViewModel(savedStateHandle, decoder, academicsService, monetizationService, userService, testsService, authService, analyticsService);
  }
}
