/*
 * Dagger factory for StatsigModule's provider method. It holds the module instance and a Context
 * provider, and get() passes both to the static providesStatsigManager, which the component can
 * also call without a factory. Any singleton caching happens in the component that wraps this
 * factory.
 */
package io.fenmedor.clients.dynamicconfig.statsig;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to the module's provides method, so any setup inside providesStatsigManager applies
 * here rather than the plain constructor.
 */
public final class StatsigModule_ProvidesStatsigManagerFactory implements Factory<StatsigManager> {
  /**
   * Kept because StatsigModule is a class, unlike the object modules whose factories reach the
   * method through INSTANCE.
   */
  private final StatsigModule module;

  private final Provider<Context> contextProvider;

  public StatsigModule_ProvidesStatsigManagerFactory(StatsigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatsigManager get() {
    // The context provider is resolved on each call, never cached by this factory.
    return providesStatsigManager(module, contextProvider.get());
  }

  public static StatsigModule_ProvidesStatsigManagerFactory create(StatsigModule module,
      Provider<Context> contextProvider) {
    return new StatsigModule_ProvidesStatsigManagerFactory(module, contextProvider);
  }

  public static StatsigManager providesStatsigManager(StatsigModule instance, Context context) {
    // A null return from the module fails immediately with a clear error instead of propagating
    // null into injected fields.
    return Preconditions.checkNotNullFromProvides(instance.providesStatsigManager(context));
  }
}
