/*
 * Builds LoginUIViewModel instances for Dagger by holding one provider per dependency. Each get()
 * call pulls an AuthService and an AnalyticsService from those providers and hands them to
 * newInstance. create() is the static entry for wiring providers in, and newInstance builds the
 * view model from services already resolved.
 */
package io.fenmedor.features.auth.ui;

import dagger.internal.Factory;

import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.auth.AuthService;

import javax.inject.Provider;

public final class LoginUIViewModel_Factory implements Factory<LoginUIViewModel> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public LoginUIViewModel_Factory(Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public LoginUIViewModel get() {
    // Providers are asked in constructor-argument order, auth first, and each get() asks them
    // again rather than reusing earlier values.
    return newInstance(authServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static LoginUIViewModel_Factory create(Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new LoginUIViewModel_Factory(authServiceProvider, analyticsServiceProvider);
  }

  public static LoginUIViewModel newInstance(AuthService authService,
      AnalyticsService analyticsService) {
    return new LoginUIViewModel(authService, analyticsService);
  }
}
