/*
 * Creates CourseJourneyStartTestViewModel objects for Dagger from a single TestsService provider.
 * The constructor only stores the provider, and each get() call resolves the service then and
 * passes it to newInstance. create() is the static wiring entry, and newInstance builds a view
 * model from a service the caller already holds.
 */
package io.fenmedor.features.courses.coursejourney;

import dagger.internal.Factory;

import io.fenmedor.services.tests.TestsService;

import javax.inject.Provider;

public final class CourseJourneyStartTestViewModel_Factory implements Factory<CourseJourneyStartTestViewModel> {
  private final Provider<TestsService> testsServiceProvider;

  public CourseJourneyStartTestViewModel_Factory(Provider<TestsService> testsServiceProvider) {
    this.testsServiceProvider = testsServiceProvider;
  }

  @Override
  public CourseJourneyStartTestViewModel get() {
    // Each call queries the provider anew, so the service is not cached in this factory.
    return newInstance(testsServiceProvider.get());
  }

  public static CourseJourneyStartTestViewModel_Factory create(
      Provider<TestsService> testsServiceProvider) {
    return new CourseJourneyStartTestViewModel_Factory(testsServiceProvider);
  }

  public static CourseJourneyStartTestViewModel newInstance(TestsService testsService) {
    return new CourseJourneyStartTestViewModel(testsService);
  }
}
