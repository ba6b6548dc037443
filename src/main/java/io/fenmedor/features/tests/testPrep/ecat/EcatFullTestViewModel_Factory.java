/*
 * Builds an EcatFullTestViewModel from a TestsService and a UserService, each read from a
 * provider. create builds the factory, and get resolves both providers and passes them to
 * newInstance.
 */
package io.fenmedor.features.tests.testPrep.ecat;

import dagger.internal.Factory;

import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class EcatFullTestViewModel_Factory implements Factory<EcatFullTestViewModel> {
  private final Provider<TestsService> testsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public EcatFullTestViewModel_Factory(Provider<TestsService> testsServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public EcatFullTestViewModel get() {
    // Runs once per requested view model. Each call fetches the services again and constructs a
    // new EcatFullTestViewModel.
    return newInstance(testsServiceProvider.get(), userServiceProvider.get());
  }

  public static EcatFullTestViewModel_Factory create(Provider<TestsService> testsServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new EcatFullTestViewModel_Factory(testsServiceProvider, userServiceProvider);
  }

  public static EcatFullTestViewModel newInstance(TestsService testsService,
      UserService userService) {
    // Lets a caller pass services it already holds instead of going through providers.
    return new EcatFullTestViewModel(testsService, userService);
  }
}
