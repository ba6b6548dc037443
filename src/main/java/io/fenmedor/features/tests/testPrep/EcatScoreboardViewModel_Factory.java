/*
 * Builds EcatScoreboardViewModel instances for Dagger from four service providers: tests,
 * monetization, academics and user. The constructor and create only store the providers. Each get
 * call resolves every provider once, in that order, and hands the results to newInstance, which
 * invokes the view model constructor. Callers that already hold resolved services can call
 * newInstance directly and skip the providers.
 */
package io.fenmedor.features.tests.testPrep;

import dagger.internal.Factory;
import io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardViewModel;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

/**
 * Factory used for constructing instances of {@link EcatScoreboardViewModel}.
 */
public final class EcatScoreboardViewModel_Factory implements Factory<EcatScoreboardViewModel> {
  /**
   * Each provider field is final and set once in the constructor, and none is read until get runs,
   * so building the factory resolves no service.
   */
  private final Provider<TestsService> testServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public EcatScoreboardViewModel_Factory(Provider<TestsService> testServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.testServiceProvider = testServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public EcatScoreboardViewModel get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later providers
    // are not called and no view model is built.
    return newInstance(testServiceProvider.get(), monetizationServiceProvider.get(), academicsServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Does nothing beyond the constructor, so both routes yield an equivalent factory.
   */
  public static EcatScoreboardViewModel_Factory create(
      Provider<TestsService> testServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new EcatScoreboardViewModel_Factory(testServiceProvider, monetizationServiceProvider, academicsServiceProvider, userServiceProvider);
  }

  /**
   * Takes resolved services rather than providers, so it performs no lookup of its own.
   */
  public static EcatScoreboardViewModel newInstance(TestsService testsService,
      MonetizationService monetizationService, AcademicsService academicsService,
      UserService userService) {
    return new EcatScoreboardViewModel(testsService, monetizationService, academicsService, userService);
  }
}
