/*
 * Exposes ServicesModule.provideCacheManager as a Factory. It has no other dependencies, so get()
 * just calls the module and checks the result.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.cache.CacheManager;

public final class ServicesModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  private final ServicesModule module;

  public ServicesModule_ProvideCacheManagerFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public CacheManager get() {
    return provideCacheManager(module);
  }

  public static ServicesModule_ProvideCacheManagerFactory create(ServicesModule module) {
    return new ServicesModule_ProvideCacheManagerFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null; nothing is cached between calls.
   */
  public static CacheManager provideCacheManager(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheManager());
  }
}
