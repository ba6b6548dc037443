/*
 * Builds OnboardingUIViewModel instances for Dagger from three service providers, which are stored
 * at construction and never replaced. Each get() call asks every provider for a value, in
 * academics, user, analytics order, and passes the results to newInstance, which calls the view
 * model constructor. The static create method wraps the constructor, and newInstance can be called
 * directly when the three services are already in hand.
 */
package io.fenmedor.features.onboarding.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class OnboardingUIViewModel_Factory implements Factory<OnboardingUIViewModel> {
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public OnboardingUIViewModel_Factory(Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public OnboardingUIViewModel get() {
    // Nothing is cached here, so every call returns a new view model; whether the services inside
    // it are shared depends on the providers passed in.
    return newInstance(academicsServiceProvider.get(), userServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static OnboardingUIViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new OnboardingUIViewModel_Factory(academicsServiceProvider, userServiceProvider, analyticsServiceProvider);
  }

  public static OnboardingUIViewModel newInstance(AcademicsService academicsService,
      UserService userService, AnalyticsService analyticsService) {
    return new OnboardingUIViewModel(academicsService, userService, analyticsService);
  }
}
