/*
 * Dagger factory for StatsigManager's @Inject constructor. get() resolves a Context and passes it
 * to the static newInstance, which the component may also call directly. Each construction runs
 * StatsigManager's init block, so every new instance starts Statsig initialization again.
 */
package io.fenmedor.clients.dynamicconfig.statsig;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injected path for StatsigManager; each get() makes a new instance from the current
 * context.
 */
public final class StatsigManager_Factory implements Factory<StatsigManager> {
  private final Provider<Context> contextProvider;

  public StatsigManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StatsigManager get() {
    return newInstance(contextProvider.get());
  }

  public static StatsigManager_Factory create(Provider<Context> contextProvider) {
    return new StatsigManager_Factory(contextProvider);
  }

  public static StatsigManager newInstance(Context context) {
    return new StatsigManager(context);
  }
}
