package io.fenmedor.clients.dynamicconfig.stagstig;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injected path for StagStigManager; each get() makes a new instance from the current
 * context.
 */
public final class StagStigManager_Factory implements Factory<StagStigManager> {
  private final Provider<Context> contextProvider;

  public StagStigManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StagStigManager get() {
    return newInstance(contextProvider.get());
  }

  public static StagStigManager_Factory create(Provider<Context> contextProvider) {
    return new StagStigManager_Factory(contextProvider);
  }

  public static StagStigManager newInstance(Context context) {
    return new StagStigManager(context);
  }
}
