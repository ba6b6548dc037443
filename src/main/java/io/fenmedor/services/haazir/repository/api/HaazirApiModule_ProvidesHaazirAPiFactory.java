/*
 * Supplies a HaazirApi by passing an AuthenticatedNetworkClient to providesHaazirAPi on the
 * module's shared INSTANCE. The client is fetched from its provider on each get(), and create()
 * only stores the provider.
 */
package io.fenmedor.services.haazir.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.network.AuthenticatedNetworkClient;

import javax.inject.Provider;

public final class HaazirApiModule_ProvidesHaazirAPiFactory implements Factory<HaazirApi> {
  private final Provider<AuthenticatedNetworkClient> clientProvider;

  public HaazirApiModule_ProvidesHaazirAPiFactory(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public HaazirApi get() {
    return providesHaazirAPi(clientProvider.get());
  }

  public static HaazirApiModule_ProvidesHaazirAPiFactory create(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    return new HaazirApiModule_ProvidesHaazirAPiFactory(clientProvider);
  }

  public static HaazirApi providesHaazirAPi(AuthenticatedNetworkClient client) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller of get() never receives a null HaazirApi.
    return Preconditions.checkNotNullFromProvides(HaazirApiModule.INSTANCE.providesHaazirAPi(client));
  }
}
