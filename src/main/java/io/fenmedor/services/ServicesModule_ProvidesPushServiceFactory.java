/*
 * Supplies PushService instances to Dagger by resolving an AuthService and a DaakiyaManager and
 * passing them, in that order, to ServicesModule.providesPushService. Both get() and the static
 * providesPushService run the module result through the same null check. The factory stores only
 * the module and the two providers, so each get() resolves its dependencies again and calls the
 * module again.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.push.daakiya.DaakiyaManager;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.push.PushService;

import javax.inject.Provider;

public final class ServicesModule_ProvidesPushServiceFactory implements Factory<PushService> {
  private final ServicesModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<DaakiyaManager> daakiyaProvider;

  public ServicesModule_ProvidesPushServiceFactory(ServicesModule module,
      Provider<AuthService> authServiceProvider, Provider<DaakiyaManager> daakiyaProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.daakiyaProvider = daakiyaProvider;
  }

  @Override
  public PushService get() {
    // The auth provider is asked before the DaakiyaManager provider, matching the module method's
    // parameter order.
    return providesPushService(module, authServiceProvider.get(), daakiyaProvider.get());
  }

  public static ServicesModule_ProvidesPushServiceFactory create(ServicesModule module,
      Provider<AuthService> authServiceProvider, Provider<DaakiyaManager> daakiyaProvider) {
    return new ServicesModule_ProvidesPushServiceFactory(module, authServiceProvider, daakiyaProvider);
  }

  public static PushService providesPushService(ServicesModule module, AuthService authService,
      DaakiyaManager daakiyaManager) {
    return Preconditions.checkNotNullFromProvides(module.providesPushService(authService, daakiyaManager));
  }
}
