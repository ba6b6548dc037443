package io.fenmedor.services.config;

import dagger.internal.Factory;

import io.fenmedor.clients.dynamicconfig.stagstig.StagStigManager;
import io.fenmedor.services.haazir.HaazirService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class ConfigService_Factory implements Factory<ConfigService> {
  private final Provider<StagStigManager> stagStigManagerProvider;

  private final Provider<HaazirService> haazirServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ConfigService_Factory(Provider<StagStigManager> stagStigManagerProvider,
      Provider<HaazirService> haazirServiceProvider, Provider<UserService> userServiceProvider) {
    this.stagStigManagerProvider = stagStigManagerProvider;
    this.haazirServiceProvider = haazirServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ConfigService get() {
    // All three providers are resolved on every call, so a ConfigService costs a lookup of
    // StagStigManager, HaazirService and UserService each time.
    return newInstance(stagStigManagerProvider.get(), haazirServiceProvider.get(), userServiceProvider.get());
  }

  public static ConfigService_Factory create(Provider<StagStigManager> stagStigManagerProvider,
      Provider<HaazirService> haazirServiceProvider, Provider<UserService> userServiceProvider) {
    return new ConfigService_Factory(stagStigManagerProvider, haazirServiceProvider, userServiceProvider);
  }

  /**
   * Arguments are positional; reordering the ConfigService constructor parameters requires
   * matching this call.
   */
  public static ConfigService newInstance(StagStigManager stagStigManager, HaazirService haazirService,
      UserService userService) {
    return new ConfigService(stagStigManager, haazirService, userService);
  }
}
