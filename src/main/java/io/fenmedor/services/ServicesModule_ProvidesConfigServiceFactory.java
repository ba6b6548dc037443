/*
 * get() resolves the StatsigManager, HaazirService and UserService providers in that order and
 * hands them, with the stored module, to the static providesConfigService. That method throws
 * NullPointerException if the module returns null. create builds a new factory on each call, and
 * the factory caches no ConfigService, so every get() reaches the module method.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.dynamicconfig.statsig.StatsigManager;
import io.fenmedor.services.config.ConfigService;
import io.fenmedor.services.haazir.HaazirService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

/**
 * Wraps ServicesModule.providesConfigService, which combines a StatsigManager client with the
 * Haazir and user services.
 */
public final class ServicesModule_ProvidesConfigServiceFactory implements Factory<ConfigService> {
  private final ServicesModule module;

  private final Provider<StatsigManager> clientProvider;

  private final Provider<HaazirService> haazirServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ServicesModule_ProvidesConfigServiceFactory(ServicesModule module,
      Provider<StatsigManager> clientProvider, Provider<HaazirService> haazirServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.haazirServiceProvider = haazirServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ConfigService get() {
    // ConfigService depends on both the Haazir and user services being buildable; if either
    // provider throws, the module method is never called.
    return providesConfigService(module, clientProvider.get(), haazirServiceProvider.get(), userServiceProvider.get());
  }

  public static ServicesModule_ProvidesConfigServiceFactory create(ServicesModule module,
      Provider<StatsigManager> clientProvider, Provider<HaazirService> haazirServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new ServicesModule_ProvidesConfigServiceFactory(module, clientProvider, haazirServiceProvider, userServiceProvider);
  }

  public static ConfigService providesConfigService(ServicesModule instance, StatsigManager client,
      HaazirService haazirService, UserService userService) {
    // The non-null check turns a null from the module into an immediate NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigService(client, haazirService, userService));
  }
}
