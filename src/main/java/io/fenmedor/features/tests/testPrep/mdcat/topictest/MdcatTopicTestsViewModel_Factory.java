/*
 * Creates MdcatTopicTestsViewModel objects for Dagger from six providers, which are stored by the
 * constructor or create. Each get() call reads one value from every provider and forwards them to
 * newInstance, which calls the view model's constructor. The factory caches nothing, so each get()
 * returns a fresh view model. Unlike the UI view model's factory in this package, it takes no
 * analytics service.
 */
package io.fenmedor.features.tests.testPrep.mdcat.topictest;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class MdcatTopicTestsViewModel_Factory implements Factory<MdcatTopicTestsViewModel> {
  /**
   * Holding providers defers every dependency lookup until get() is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TestsService> testsServiceProvider;

  public MdcatTopicTestsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Decoder> decoderProvider, Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<TestsService> testsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.decoderProvider = decoderProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.testsServiceProvider = testsServiceProvider;
  }

  @Override
  public MdcatTopicTestsViewModel get() {
    // The six providers are read once each, in constructor order, and an exception from any of
    // them prevents the view model from being built.
    return newInstance(savedStateHandleProvider.get(), decoderProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), userServiceProvider.get(), testsServiceProvider.get());
  }

  /**
   * Same as the constructor, with no caching.
   */
  public static MdcatTopicTestsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<TestsService> testsServiceProvider) {
    return new MdcatTopicTestsViewModel_Factory(savedStateHandleProvider, decoderProvider, academicsServiceProvider, monetizationServiceProvider, userServiceProvider, testsServiceProvider);
  }

  public static MdcatTopicTestsViewModel newInstance(SavedStateHandle savedStateHandle,
      Decoder decoder, AcademicsService academicsService,
      MonetizationService monetizationService, UserService userService,
      TestsService testsService) {
    // The argument order matches MdcatTopicTestsViewModel's six-parameter constructor, so a
    // signature change there must be reflected here and in get().
    return new MdcatTopicTestsViewModel(savedStateHandle, decoder, academicsService, monetizationService, userService, testsService);
  }
}
