/*
 * Creates HomeScreenViewModel instances for Dagger from providers of AcademicsService, UserService
 * and DoubtSolveService. The providers are kept unresolved until get, which fetches each one and
 * passes them in that order to newInstance, the only place the constructor is called.
 */
package io.fenmedor.features.home;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  public HomeScreenViewModel_Factory(Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Every call resolves the three providers afresh and returns a new view model; the factory
    // keeps no cache of its own.
    return newInstance(academicsServiceProvider.get(), userServiceProvider.get(), doubtSolveServiceProvider.get());
  }

  public static HomeScreenViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DoubtSolveService> doubtSolveServiceProvider) {
    // Static counterpart of the constructor, taking the same three providers in the same order.
    return new HomeScreenViewModel_Factory(academicsServiceProvider, userServiceProvider, doubtSolveServiceProvider);
  }

  public static HomeScreenViewModel newInstance(AcademicsService academicsService,
      UserService userService, DoubtSolveService doubtSolveService) {
    return new HomeScreenViewModel(academicsService, userService, doubtSolveService);
  }
}
