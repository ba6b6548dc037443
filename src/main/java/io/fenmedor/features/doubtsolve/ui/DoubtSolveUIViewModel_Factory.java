/*
 * Builds DoubtSolveUIViewModel instances for Dagger from eight providers, the first supplying a
 * SavedStateHandle and the rest supplying services. The constructor only stores the providers; get
 * resolves each one and forwards the results to newInstance, which makes the single constructor
 * call. create mirrors the constructor as a static entry point, taking the same providers in the
 * same order.
 */
package io.fenmedor.features.doubtsolve.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.deeplink.DeeplinkService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class DoubtSolveUIViewModel_Factory implements Factory<DoubtSolveUIViewModel> {
  /**
   * Supplies the SavedStateHandle passed as the first constructor argument, ahead of all the
   * services.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DoubtSolveService> serviceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DeeplinkService> deeplinkServiceProvider;

  public DoubtSolveUIViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DoubtSolveService> serviceProvider, Provider<AuthService> authServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeeplinkService> deeplinkServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serviceProvider = serviceProvider;
    this.authServiceProvider = authServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.deeplinkServiceProvider = deeplinkServiceProvider;
  }

  @Override
  public DoubtSolveUIViewModel get() {
    // Resolves all eight providers on every call, in the order newInstance declares its
    // parameters, and returns a new view model each time. A provider that throws stops
    // construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), serviceProvider.get(), authServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), userServiceProvider.get(), analyticsServiceProvider.get(), deeplinkServiceProvider.get());
  }

  public static DoubtSolveUIViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DoubtSolveService> serviceProvider, Provider<AuthService> authServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeeplinkService> deeplinkServiceProvider) {
    // Creates a new factory per call; the providers are stored as given and are not resolved here.
    return new DoubtSolveUIViewModel_Factory(savedStateHandleProvider, serviceProvider, authServiceProvider, academicsServiceProvider, monetizationServiceProvider, userServiceProvider, analyticsServiceProvider, deeplinkServiceProvider);
  }

  public static DoubtSolveUIViewModel newInstance(SavedStateHandle savedStateHandle,
      DoubtSolveService service, AuthService authService,
      AcademicsService academicsService, MonetizationService monetizationService,
      UserService userService, AnalyticsService analyticsService, DeeplinkService deeplinkService) {
    // Takes the same services as DoubtSolveViewModel_Factory.newInstance, plus a SavedStateHandle
    // in first position and an AnalyticsService placed before the DeeplinkService.
    return new DoubtSolveUIViewModel(savedStateHandle, service, authService, academicsService, monetizationService, userService, analyticsService, deeplinkService);
  }
}
