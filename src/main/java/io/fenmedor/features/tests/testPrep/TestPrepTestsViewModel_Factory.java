/*
 * Builds a TestPrepTestsViewModel from an AcademicsService, a MonetizationService and a
 * UserService taken from providers. create wraps the constructor, and get resolves the three
 * providers and hands them to newInstance, which calls the view model constructor.
 */
package io.fenmedor.features.tests.testPrep;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class TestPrepTestsViewModel_Factory implements Factory<TestPrepTestsViewModel> {
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Holds the providers unresolved, so nothing is fetched until get is called.
   */
  public TestPrepTestsViewModel_Factory(Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public TestPrepTestsViewModel get() {
    // The argument order is academics, monetization, then user. This differs from the
    // tests-service factories in this package, which pass user before monetization, so keep it
    // aligned with newInstance. Every call yields a new view model.
    return newInstance(academicsServiceProvider.get(), monetizationServiceProvider.get(), userServiceProvider.get());
  }

  public static TestPrepTestsViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new TestPrepTestsViewModel_Factory(academicsServiceProvider, monetizationServiceProvider, userServiceProvider);
  }

  public static TestPrepTestsViewModel newInstance(AcademicsService academicsService,
      MonetizationService monetizationService, UserService userService) {
    return new TestPrepTestsViewModel(academicsService, monetizationService, userService);
  }
}
