/*
 * Builds ProfileUIViewModel instances from three service providers: academics, user and analytics.
 * create() stores the providers without resolving them. Each get() resolves all three and passes
 * them to newInstance(), so every call yields a new view model. newInstance() is static and takes
 * concrete services, so a view model can be built without any Provider.
 */
package io.fenmedor.features.dashboard.profile.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class ProfileUIViewModel_Factory implements Factory<ProfileUIViewModel> {
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ProfileUIViewModel_Factory(Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ProfileUIViewModel get() {
    // Arguments are positional. Because the three service types differ, putting them in the wrong
    // order fails to compile instead of injecting the wrong service.
    return newInstance(academicsServiceProvider.get(), userServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static ProfileUIViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ProfileUIViewModel_Factory(academicsServiceProvider, userServiceProvider, analyticsServiceProvider);
  }

  public static ProfileUIViewModel newInstance(AcademicsService academicsService,
      UserService userService, AnalyticsService analyticsService) {
    return new ProfileUIViewModel(academicsService, userService, analyticsService);
  }
}
