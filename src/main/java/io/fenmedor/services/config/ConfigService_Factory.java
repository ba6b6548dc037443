/*
 * Assembles a ConfigService from a StatsigManager, a HaazirService and a UserService, each
 * supplied through its own Provider held in a final field. create and the public constructor only
 * store the providers, so building this factory builds none of the three services. Those services
 * are only resolved when get runs. newInstance is the plain constructor call and can be used
 * directly when the three objects are already at hand.
 */
package io.fenmedor.services.config;

import dagger.internal.Factory;

import io.fenmedor.clients.dynamicconfig.statsig.StatsigManager;
import io.fenmedor.services.haazir.HaazirService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class ConfigService_Factory implements Factory<ConfigService> {
  private final Provider<StatsigManager> statsigManagerProvider;

  private final Provider<HaazirService> haazirServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The providers are stored as given and are not checked here, so a null provider only fails
   * later, when get dereferences it.
   */
  public ConfigService_Factory(Provider<StatsigManager> statsigManagerProvider,
      Provider<HaazirService> haazirServiceProvider, Provider<UserService> userServiceProvider) {
    this.statsigManagerProvider = statsigManagerProvider;
    this.haazirServiceProvider = haazirServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ConfigService get() {
    // All three providers are resolved on every call, so a ConfigService costs a lookup of
    // StatsigManager, HaazirService and UserService each time.
    return newInstance(statsigManagerProvider.get(), haazirServiceProvider.get(), userServiceProvider.get());
  }

  public static ConfigService_Factory create(Provider<StatsigManager> statsigManagerProvider,
      Provider<HaazirService> haazirServiceProvider, Provider<UserService> userServiceProvider) {
    return new ConfigService_Factory(statsigManagerProvider, haazirServiceProvider, userServiceProvider);
  }

  /**
   * Parameters follow the ConfigService constructor order, statsigManager, haazirService,
   * userService, and get relies on that order when it passes the resolved values.
   */
  public static ConfigService newInstance(StatsigManager statsigManager, HaazirService haazirService,
      UserService userService) {
    return new ConfigService(statsigManager, haazirService, userService);
  }
}
