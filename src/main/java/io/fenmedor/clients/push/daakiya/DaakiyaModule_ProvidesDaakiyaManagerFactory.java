/*
 * Supplies DaakiyaManager by calling providesDaakiyaManager on a DaakiyaModule object passed in at
 * creation, not on a singleton, with a Context and a DaakiyaService resolved from providers. It is
 * a second route to DaakiyaManager beside DaakiyaManager_Factory, which calls the constructor
 * directly.
 */
package io.fenmedor.clients.push.daakiya;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.push.daakiya.service.DaakiyaService;

import javax.inject.Provider;

public final class DaakiyaModule_ProvidesDaakiyaManagerFactory implements Factory<DaakiyaManager> {
  private final DaakiyaModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DaakiyaService> serviceProvider;

  public DaakiyaModule_ProvidesDaakiyaManagerFactory(DaakiyaModule module,
      Provider<Context> contextProvider, Provider<DaakiyaService> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DaakiyaManager get() {
    // Context is resolved before the service, the reverse of DaakiyaManager_Factory, to match the
    // module method's parameter order.
    return providesDaakiyaManager(module, contextProvider.get(), serviceProvider.get());
  }

  public static DaakiyaModule_ProvidesDaakiyaManagerFactory create(DaakiyaModule module,
      Provider<Context> contextProvider, Provider<DaakiyaService> serviceProvider) {
    return new DaakiyaModule_ProvidesDaakiyaManagerFactory(module, contextProvider, serviceProvider);
  }

  public static DaakiyaManager providesDaakiyaManager(DaakiyaModule instance, Context context,
      DaakiyaService service) {
    // Throws a NullPointerException if the module method returns null, so a null manager never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesDaakiyaManager(context, service));
  }
}
