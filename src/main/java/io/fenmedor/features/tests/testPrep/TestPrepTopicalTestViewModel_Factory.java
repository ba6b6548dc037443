/*
 * Builds a TestPrepTopicalTestViewModel from TestsService, UserService and MonetizationService
 * providers held as fields. It follows the same path as TestPrepFullTestViewModel_Factory: create
 * stores the providers, get resolves them, and newInstance runs the constructor.
 */
package io.fenmedor.features.tests.testPrep;

import dagger.internal.Factory;

import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class TestPrepTopicalTestViewModel_Factory implements Factory<TestPrepTopicalTestViewModel> {
  private final Provider<TestsService> testsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  /**
   * No provider is called here, so constructing this factory does not trigger service creation.
   */
  public TestPrepTopicalTestViewModel_Factory(Provider<TestsService> testsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public TestPrepTopicalTestViewModel get() {
    // Resolves the providers on every call and returns a new instance. The order tests, user,
    // monetization mirrors the constructor parameters.
    return newInstance(testsServiceProvider.get(), userServiceProvider.get(), monetizationServiceProvider.get());
  }

  public static TestPrepTopicalTestViewModel_Factory create(
      Provider<TestsService> testsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new TestPrepTopicalTestViewModel_Factory(testsServiceProvider, userServiceProvider, monetizationServiceProvider);
  }

  public static TestPrepTopicalTestViewModel newInstance(TestsService testsService,
      UserService userService, MonetizationService monetizationService) {
    // Builds the view model directly from services the caller already holds, bypassing the
    // providers.
    return new TestPrepTopicalTestViewModel(testsService, userService, monetizationService);
  }
}
