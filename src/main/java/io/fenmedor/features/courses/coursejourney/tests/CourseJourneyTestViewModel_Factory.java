/*
 * Builds CourseJourneyTestViewModel instances from a tests service provider and a monetization
 * service provider. The providers are stored at construction and are resolved only inside get(),
 * which forwards both services to newInstance().
 */
package io.fenmedor.features.courses.coursejourney.tests;

import dagger.internal.Factory;

import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseJourneyTestViewModel_Factory implements Factory<CourseJourneyTestViewModel> {
  private final Provider<TestsService> testsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  public CourseJourneyTestViewModel_Factory(Provider<TestsService> testsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  // Returns a new view model on every call, built from fresh provider lookups in the order tests,
  // then monetization.
  @Override
  public CourseJourneyTestViewModel get() {
    return newInstance(testsServiceProvider.get(), monetizationServiceProvider.get());
  }

  public static CourseJourneyTestViewModel_Factory create(
      Provider<TestsService> testsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new CourseJourneyTestViewModel_Factory(testsServiceProvider, monetizationServiceProvider);
  }

  // Constructs the view model directly from services the caller already has; keep its parameters
  // in line with the view model constructor.
  public static CourseJourneyTestViewModel newInstance(TestsService testsService,
      MonetizationService monetizationService) {
    return new CourseJourneyTestViewModel(testsService, monetizationService);
  }
}
