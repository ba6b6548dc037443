/*
 * Exposes TestApiModule's providesTestApi method as a Dagger Factory for TestApi, feeding it an
 * AuthenticatedNetworkClient taken from the stored provider.
 */
package io.fenmedor.services.tests.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.network.AuthenticatedNetworkClient;

import javax.inject.Provider;

public final class TestApiModule_ProvidesTestApiFactory implements Factory<TestApi> {
  private final Provider<AuthenticatedNetworkClient> clientProvider;

  public TestApiModule_ProvidesTestApiFactory(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TestApi get() {
    return providesTestApi(clientProvider.get());
  }

  public static TestApiModule_ProvidesTestApiFactory create(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    return new TestApiModule_ProvidesTestApiFactory(clientProvider);
  }

  /**
   * Delegates to the module's single INSTANCE and passes the result through
   * checkNotNullFromProvides, which throws a NullPointerException if the module method returns
   * null, so get() never yields null.
   */
  public static TestApi providesTestApi(AuthenticatedNetworkClient client) {
    return Preconditions.checkNotNullFromProvides(TestApiModule.INSTANCE.providesTestApi(client));
  }
}
