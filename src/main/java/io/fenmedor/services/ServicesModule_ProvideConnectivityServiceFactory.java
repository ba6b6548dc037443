/*
 * Wraps ServicesModule.provideConnectivityService, which turns an Android Context into a
 * NetworkService. get() fetches the Context from its provider on each call, and the static method
 * rejects a null result with NullPointerException.
 */
package io.fenmedor.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.network.NetworkService;

import javax.inject.Provider;

public final class ServicesModule_ProvideConnectivityServiceFactory implements Factory<NetworkService> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideConnectivityServiceFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkService get() {
    // This factory keeps only the Context provider and never a Context itself, so the lookup
    // happens again on every get().
    return provideConnectivityService(module, contextProvider.get());
  }

  public static ServicesModule_ProvideConnectivityServiceFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideConnectivityServiceFactory(module, contextProvider);
  }

  public static NetworkService provideConnectivityService(ServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityService(context));
  }
}
