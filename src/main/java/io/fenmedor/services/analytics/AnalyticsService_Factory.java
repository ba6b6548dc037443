/*
 * Builds AnalyticsService instances for Dagger from five dependencies: a MixpanelManager, an
 * AuthService, a UserService, an AcademicsService and a MonetizationService, passed in that order
 * to the AnalyticsService constructor. The providers are stored at construction and only called
 * inside get(), so nothing is resolved until an AnalyticsService is asked for. Each get() builds a
 * new AnalyticsService, and no null check is applied because the object comes straight from a
 * constructor.
 */
package io.fenmedor.services.analytics;

import dagger.internal.Factory;

import io.fenmedor.clients.analytics.mixpanel.MixpanelManager;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
  /**
   * Named clientProvider, but it supplies the MixpanelManager that is passed first to the
   * constructor.
   */
  private final Provider<MixpanelManager> clientProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  public AnalyticsService_Factory(Provider<MixpanelManager> clientProvider,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.clientProvider = clientProvider;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public AnalyticsService get() {
    // All five providers are called on every get(), left to right, so an exception from one means
    // the later ones are never asked.
    return newInstance(clientProvider.get(), authServiceProvider.get(), userServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get());
  }

  public static AnalyticsService_Factory create(Provider<MixpanelManager> clientProvider,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new AnalyticsService_Factory(clientProvider, authServiceProvider, userServiceProvider, academicsServiceProvider, monetizationServiceProvider);
  }

  public static AnalyticsService newInstance(MixpanelManager mixpanelManager,
      AuthService authService, UserService userService, AcademicsService academicsService,
      MonetizationService monetizationService) {
    return new AnalyticsService(mixpanelManager, authService, userService, academicsService, monetizationService);
  }
}
