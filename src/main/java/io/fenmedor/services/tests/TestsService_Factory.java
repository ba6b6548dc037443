/*
 * Creates TestsService objects for Dagger from three dependencies, a TestsRepository, an
 * AuthService and a UserService, each drawn from its own provider. create() bundles the providers
 * into a factory, get() resolves them, and newInstance() does the construction, so callers that
 * already hold the three objects can bypass the providers.
 */
package io.fenmedor.services.tests;

import dagger.internal.Factory;

import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.tests.repository.TestsRepository;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class TestsService_Factory implements Factory<TestsService> {
  private final Provider<TestsRepository> repositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public TestsService_Factory(Provider<TestsRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Builds a new TestsService per call; the providers are asked in parameter order, repository
   * then auth then user, so any work done while resolving them happens in that sequence.
   */
  @Override
  public TestsService get() {
    return newInstance(repositoryProvider.get(), authServiceProvider.get(), userServiceProvider.get());
  }

  public static TestsService_Factory create(Provider<TestsRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider) {
    return new TestsService_Factory(repositoryProvider, authServiceProvider, userServiceProvider);
  }

  public static TestsService newInstance(TestsRepository repository, AuthService authService,
      UserService userService) {
    return new TestsService(repository, authService, userService);
  }
}
