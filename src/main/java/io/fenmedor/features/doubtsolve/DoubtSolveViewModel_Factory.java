/*
 * Builds DoubtSolveViewModel instances for Dagger by taking one value from each of six service
 * providers and passing them to the view model's constructor. The constructor only stores the
 * providers, so no service is resolved until get runs. get delegates to the static newInstance,
 * which holds the single constructor call, so the argument order is kept in one place. create
 * offers the same construction as a static method with identical parameters.
 */
package io.fenmedor.features.doubtsolve;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.deeplink.DeeplinkService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class DoubtSolveViewModel_Factory implements Factory<DoubtSolveViewModel> {
  private final Provider<DoubtSolveService> serviceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DeeplinkService> deeplinkServiceProvider;

  public DoubtSolveViewModel_Factory(Provider<DoubtSolveService> serviceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DeeplinkService> deeplinkServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.authServiceProvider = authServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.deeplinkServiceProvider = deeplinkServiceProvider;
  }

  @Override
  public DoubtSolveViewModel get() {
    // Each call resolves all six providers again, in the order newInstance declares its
    // parameters, and returns a new view model. Whether the services themselves are shared between
    // calls depends on how those providers are bound, not on this factory. If any provider throws,
    // no view model is built.
    return newInstance(serviceProvider.get(), authServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), userServiceProvider.get(), deeplinkServiceProvider.get());
  }

  public static DoubtSolveViewModel_Factory create(Provider<DoubtSolveService> serviceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DeeplinkService> deeplinkServiceProvider) {
    // Returns a fresh factory each time, wrapping the given provider objects as they are without
    // resolving them.
    return new DoubtSolveViewModel_Factory(serviceProvider, authServiceProvider, academicsServiceProvider, monetizationServiceProvider, userServiceProvider, deeplinkServiceProvider);
  }

  public static DoubtSolveViewModel newInstance(DoubtSolveService service,
      AuthService authService, AcademicsService academicsService,
      MonetizationService monetizationService, UserService userService,
      DeeplinkService deeplinkService) {
    return new DoubtSolveViewModel(service, authService, academicsService, monetizationService, userService, deeplinkService);
  }
}
