/*
 * Supplies the DoubtSolveService by calling ServicesModule.providesDoubtSolverService with the
 * auth service, a DoubtSolveRepository, a StorageClient and the monetization service. get() pulls
 * the four providers in that order. The static method then invokes the module and rejects a null
 * return with NullPointerException. The class holds only the module and the providers, so each
 * get() reaches the module method again.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.storage.StorageClient;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.doubtsolve.repository.DoubtSolveRepository;
import io.fenmedor.services.monetization.MonetizationService;

import javax.inject.Provider;

public final class ServicesModule_ProvidesDoubtSolverServiceFactory implements Factory<DoubtSolveService> {
  private final ServicesModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<DoubtSolveRepository> doubtSolveRepositoryProvider;

  private final Provider<StorageClient> storageClientProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  public ServicesModule_ProvidesDoubtSolverServiceFactory(ServicesModule module,
      Provider<AuthService> authServiceProvider,
      Provider<DoubtSolveRepository> doubtSolveRepositoryProvider,
      Provider<StorageClient> storageClientProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.doubtSolveRepositoryProvider = doubtSolveRepositoryProvider;
    this.storageClientProvider = storageClientProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public DoubtSolveService get() {
    // AuthService comes before the repository here, matching the module method's parameter list;
    // the four types all differ, so a swapped argument would not compile.
    return providesDoubtSolverService(module, authServiceProvider.get(), doubtSolveRepositoryProvider.get(), storageClientProvider.get(), monetizationServiceProvider.get());
  }

  public static ServicesModule_ProvidesDoubtSolverServiceFactory create(ServicesModule module,
      Provider<AuthService> authServiceProvider,
      Provider<DoubtSolveRepository> doubtSolveRepositoryProvider,
      Provider<StorageClient> storageClientProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new ServicesModule_ProvidesDoubtSolverServiceFactory(module, authServiceProvider, doubtSolveRepositoryProvider, storageClientProvider, monetizationServiceProvider);
  }

  /**
   * The repository parameter receives the value from doubtSolveRepositoryProvider, and callers
   * with already resolved services can use this method directly.
   */
  public static DoubtSolveService providesDoubtSolverService(ServicesModule instance,
      AuthService authService, DoubtSolveRepository repository, StorageClient storageClient,
      MonetizationService monetizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesDoubtSolverService(authService, repository, storageClient, monetizationService));
  }
}
