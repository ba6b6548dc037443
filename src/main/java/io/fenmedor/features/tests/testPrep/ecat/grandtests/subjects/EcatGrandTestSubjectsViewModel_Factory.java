/*
 * Builds an EcatGrandTestSubjectsViewModel from seven dependencies: a SavedStateHandle, a Decoder,
 * and the academics, monetization, user, auth and tests services. Each arrives as a provider
 * stored by the constructor. get resolves all seven and passes them by position to newInstance,
 * which calls the view model constructor. Unlike the other factories here, one input is a
 * SavedStateHandle, so that value depends on what savedStateHandleProvider supplies at the moment
 * get runs.
 */
package io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.tests.TestsService;
import io.fenmedor.services.user.UserService;

import javax.inject.Provider;

public final class EcatGrandTestSubjectsViewModel_Factory implements Factory<EcatGrandTestSubjectsViewModel> {
  /**
   * Supplies the SavedStateHandle, the one input that comes from the androidx lifecycle library
   * rather than from an io.fenmedor service.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Decoder> decoderProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * Named testServiceProvider, while the matching newInstance parameter is testsService; it
   * carries the TestsService.
   */
  private final Provider<TestsService> testServiceProvider;

  /**
   * Only stores the seven providers, and none of them is called until get runs.
   */
  public EcatGrandTestSubjectsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<TestsService> testServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.decoderProvider = decoderProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.testServiceProvider = testServiceProvider;
  }

  @Override
  public EcatGrandTestSubjectsViewModel get() {
    // Queries all seven providers in the order savedStateHandle, decoder, academics, monetization,
    // user, auth, tests. This order must line up with newInstance's parameters because the
    // arguments are matched by position only. Each call produces a new view model.
    return newInstance(savedStateHandleProvider.get(), decoderProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get(), userServiceProvider.get(), authServiceProvider.get(), testServiceProvider.get());
  }

  public static EcatGrandTestSubjectsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Decoder> decoderProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<TestsService> testServiceProvider) {
    return new EcatGrandTestSubjectsViewModel_Factory(savedStateHandleProvider, decoderProvider, academicsServiceProvider, monetizationServiceProvider, userServiceProvider, authServiceProvider, testServiceProvider);
  }

  public static EcatGrandTestSubjectsViewModel newInstance(SavedStateHandle savedStateHandle,
      Decoder decoder, AcademicsService academicsService,
      MonetizationService monetizationService, UserService userService, AuthService authService,
      TestsService testsService) {
    return new EcatGrandTestSubjectsViewModel(savedStateHandle, decoder, academicsService, monetizationService, userService, authService, testsService);
  }
}
