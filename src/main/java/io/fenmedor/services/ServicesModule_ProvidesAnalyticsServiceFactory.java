/*
 * Builds the AnalyticsService by passing a MixpanelManager client plus the auth, user, academics
 * and monetization services to ServicesModule.providesAnalyticsService. get() resolves all five
 * providers in declaration order on each call. The static method then invokes the module and
 * throws NullPointerException if it returns null. The factory keeps only the module and the
 * providers and caches no result.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.analytics.mixpanel.MixpanelManager;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class ServicesModule_ProvidesAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final ServicesModule module;

  private final Provider<MixpanelManager> clientProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  /**
   * Takes the module first, then the five providers in the same order as the module method's
   * parameters.
   */
  public ServicesModule_ProvidesAnalyticsServiceFactory(ServicesModule module,
      Provider<MixpanelManager> clientProvider, Provider<AuthService> authServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public AnalyticsService get() {
    // Argument order follows providesAnalyticsService: client, auth, user, academics,
    // monetization. All five are resolved before the module method runs, so a failure in any one
    // provider stops provision.
    return providesAnalyticsService(module, clientProvider.get(), authServiceProvider.get(), userServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get());
  }

  public static ServicesModule_ProvidesAnalyticsServiceFactory create(ServicesModule module,
      Provider<MixpanelManager> clientProvider, Provider<AuthService> authServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new ServicesModule_ProvidesAnalyticsServiceFactory(module, clientProvider, authServiceProvider, userServiceProvider, academicsServiceProvider, monetizationServiceProvider);
  }

  /**
   * Callers that already hold the resolved services can build the AnalyticsService through this
   * method without a factory instance.
   */
  public static AnalyticsService providesAnalyticsService(ServicesModule instance,
      MixpanelManager client, AuthService authService, UserService userService,
      AcademicsService academicsService, MonetizationService monetizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsService(client, authService, userService, academicsService, monetizationService));
  }
}
