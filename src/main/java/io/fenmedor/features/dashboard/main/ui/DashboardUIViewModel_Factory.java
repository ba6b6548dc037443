/*
 * Builds DashboardUIViewModel instances for dependency injection. It holds one Provider per
 * service and resolves them only when get() is called. The injection graph calls create() once
 * with the eight providers, then calls get() each time a view model is needed. get() asks every
 * provider for an instance and passes the results to newInstance(), which calls the view model
 * constructor. newInstance() can also be called directly with ready-made services, which skips the
 * providers. The eight arguments are positional in all three methods, so their order must match
 * the view model constructor.
 */
package io.fenmedor.features.dashboard.main.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.app.AppService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.config.ConfigService;
import io.fenmedor.services.network.NetworkService;
import io.fenmedor.services.push.PushService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class DashboardUIViewModel_Factory implements Factory<DashboardUIViewModel> {
  /**
   * Providers are stored unresolved so that each service is looked up on every get() call, leaving
   * it to the provider whether the service is shared or new.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public DashboardUIViewModel_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<PushService> pushServiceProvider,
      Provider<AppService> appServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public DashboardUIViewModel get() {
    // Each call builds a new view model. Providers are asked in the order written, so if one
    // throws, construction stops before any later provider is touched.
    return newInstance(analyticsServiceProvider.get(), networkServiceProvider.get(), userServiceProvider.get(), academicsServiceProvider.get(), authServiceProvider.get(), pushServiceProvider.get(), appServiceProvider.get(), configServiceProvider.get());
  }

  public static DashboardUIViewModel_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<PushService> pushServiceProvider,
      Provider<AppService> appServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new DashboardUIViewModel_Factory(analyticsServiceProvider, networkServiceProvider, userServiceProvider, academicsServiceProvider, authServiceProvider, pushServiceProvider, appServiceProvider, configServiceProvider);
  }

  /**
   * Static, so callers can build the view model from concrete services without going through any
   * Provider.
   */
  public static DashboardUIViewModel newInstance(AnalyticsService analyticsService,
      NetworkService networkService, UserService userService, AcademicsService academicsService,
      AuthService authService, PushService pushService, AppService appService,
      ConfigService configService) {
    return new DashboardUIViewModel(analyticsService, networkService, userService, academicsService, authService, pushService, appService, configService);
  }
}
