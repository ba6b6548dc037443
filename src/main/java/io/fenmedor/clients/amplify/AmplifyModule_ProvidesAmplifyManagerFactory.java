/*
 * Dagger factory that builds an AmplifyManager through AmplifyModule's providesAmplifyManager.
 * Each get() resolves a Context and an AuthService from their providers and passes them, with the
 * module instance, to the static providesAmplifyManager. That method calls the module on every use
 * and rejects a null result with checkNotNullFromProvides. Any sharing of the manager comes from
 * how the component wraps this factory, not from the factory.
 */
package io.fenmedor.clients.amplify;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.auth.AuthService;

import javax.inject.Provider;

public final class AmplifyModule_ProvidesAmplifyManagerFactory implements Factory<AmplifyManager> {
  private final AmplifyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthService> serviceProvider;

  public AmplifyModule_ProvidesAmplifyManagerFactory(AmplifyModule module,
      Provider<Context> contextProvider, Provider<AuthService> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AmplifyManager get() {
    return providesAmplifyManager(module, contextProvider.get(), serviceProvider.get());
  }

  public static AmplifyModule_ProvidesAmplifyManagerFactory create(AmplifyModule module,
      Provider<Context> contextProvider, Provider<AuthService> serviceProvider) {
    return new AmplifyModule_ProvidesAmplifyManagerFactory(module, contextProvider, serviceProvider);
  }

  /**
   * Static, so the component can call the module method directly without creating a factory.
   */
  public static AmplifyManager providesAmplifyManager(AmplifyModule instance, Context context,
      AuthService service) {
    return Preconditions.checkNotNullFromProvides(instance.providesAmplifyManager(context, service));
  }
}
