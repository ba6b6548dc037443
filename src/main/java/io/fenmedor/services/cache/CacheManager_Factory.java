/*
 * Makes a new CacheManager on each get. It has no dependencies, so create returns one shared
 * factory kept in a holder class that is loaded on first use.
 */
package io.fenmedor.services.cache;

import dagger.internal.Factory;

public final class CacheManager_Factory implements Factory<CacheManager> {
  @Override
  public CacheManager get() {
    return newInstance();
  }

  public static CacheManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheManager newInstance() {
    return new CacheManager();
  }

  private static final class InstanceHolder {
    private static final CacheManager_Factory INSTANCE = new CacheManager_Factory();
  }
}
