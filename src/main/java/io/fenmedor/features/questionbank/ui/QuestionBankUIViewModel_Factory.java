/*
 * Builds QuestionBankUIViewModel instances for Dagger from academics and analytics service
 * providers that are stored at construction. Each get() call takes one value from each provider
 * and passes them, academics first, to newInstance, which calls the view model constructor; create
 * is a static wrapper around the constructor.
 */
package io.fenmedor.features.questionbank.ui;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;

import javax.inject.Provider;

public final class QuestionBankUIViewModel_Factory implements Factory<QuestionBankUIViewModel> {
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public QuestionBankUIViewModel_Factory(Provider<AcademicsService> academicsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public QuestionBankUIViewModel get() {
    // Nothing is cached, so every call returns a new view model built from whatever the providers
    // return at that moment.
    return newInstance(academicsServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static QuestionBankUIViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new QuestionBankUIViewModel_Factory(academicsServiceProvider, analyticsServiceProvider);
  }

  public static QuestionBankUIViewModel newInstance(AcademicsService academicsService,
      AnalyticsService analyticsService) {
    return new QuestionBankUIViewModel(academicsService, analyticsService);
  }
}
