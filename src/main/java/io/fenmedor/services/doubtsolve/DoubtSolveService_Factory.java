/*
 * Wires a DoubtSolveService from four dependencies: an AuthService, a DoubtSolveRepository, a
 * StorageClient and a MonetizationService, each behind its own Provider. The constructor and
 * create only keep the providers. get resolves all four on every call and passes them to
 * newInstance, which invokes the service constructor. Each get call therefore yields a separate
 * DoubtSolveService, while whether its four dependencies are shared between services is up to the
 * providers.
 */
package io.fenmedor.services.doubtsolve;

import dagger.internal.Factory;

import io.fenmedor.clients.storage.StorageClient;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.doubtsolve.repository.DoubtSolveRepository;
import io.fenmedor.services.monetization.MonetizationService;

import javax.inject.Provider;

public final class DoubtSolveService_Factory implements Factory<DoubtSolveService> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<DoubtSolveRepository> doubtSolveRepositoryProvider;

  private final Provider<StorageClient> storageClientProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  public DoubtSolveService_Factory(Provider<AuthService> authServiceProvider,
      Provider<DoubtSolveRepository> doubtSolveRepositoryProvider,
      Provider<StorageClient> storageClientProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.doubtSolveRepositoryProvider = doubtSolveRepositoryProvider;
    this.storageClientProvider = storageClientProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public DoubtSolveService get() {
    // The providers are called left to right in constructor order. If one throws, the later ones
    // are not called and no DoubtSolveService is built.
    return newInstance(authServiceProvider.get(), doubtSolveRepositoryProvider.get(), storageClientProvider.get(), monetizationServiceProvider.get());
  }

  /**
   * create is equivalent to the constructor; both expect the providers in the order auth service,
   * repository, storage client, monetization service.
   */
  public static DoubtSolveService_Factory create(Provider<AuthService> authServiceProvider,
      Provider<DoubtSolveRepository> doubtSolveRepositoryProvider,
      Provider<StorageClient> storageClientProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new DoubtSolveService_Factory(authServiceProvider, doubtSolveRepositoryProvider, storageClientProvider, monetizationServiceProvider);
  }

  /**
   * The parameter order must match the DoubtSolveService constructor, since the values are
   * forwarded positionally.
   */
  public static DoubtSolveService newInstance(AuthService authService,
      DoubtSolveRepository doubtSolveRepository, StorageClient storageClient,
      MonetizationService monetizationService) {
    return new DoubtSolveService(authService, doubtSolveRepository, storageClient, monetizationService);
  }
}
