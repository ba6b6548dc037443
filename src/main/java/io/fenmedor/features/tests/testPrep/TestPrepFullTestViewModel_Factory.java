/*
 * Builds a TestPrepFullTestViewModel from a TestsService, a UserService and a MonetizationService,
 * each read from a provider stored at construction. get fetches all three and passes them to
 * newInstance in a fixed order, and create is a static shortcut for the constructor.
 */
package io.fenmedor.features.tests.testPrep;

import dagger.internal.Factory;

import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class TestPrepFullTestViewModel_Factory implements Factory<TestPrepFullTestViewModel> {
  private final Provider<TestsService> testsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  /**
   * Stores the providers without calling them, so no service is resolved until get runs.
   */
  public TestPrepFullTestViewModel_Factory(Provider<TestsService> testsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public TestPrepFullTestViewModel get() {
    // The provider order here must match newInstance's parameter order, because the constructor
    // takes the tests, user and then monetization services. A new view model is returned on each
    // call.
    return newInstance(testsServiceProvider.get(), userServiceProvider.get(), monetizationServiceProvider.get());
  }

  public static TestPrepFullTestViewModel_Factory create(
      Provider<TestsService> testsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new TestPrepFullTestViewModel_Factory(testsServiceProvider, userServiceProvider, monetizationServiceProvider);
  }

  public static TestPrepFullTestViewModel newInstance(TestsService testsService,
      UserService userService, MonetizationService monetizationService) {
    return new TestPrepFullTestViewModel(testsService, userService, monetizationService);
  }
}
