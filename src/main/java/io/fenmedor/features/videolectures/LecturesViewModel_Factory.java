/*
 * Builds LecturesViewModel objects from six service providers: deeplink, auth, video lectures,
 * user, academics and monetization. The constructor and create only store the providers in final
 * fields. Each get asks every provider for a value, in the order the fields are declared, and
 * passes all six to newInstance, which calls the constructor. Values are resolved at get time, not
 * when the factory is built. A provider that builds its service lazily therefore does that work
 * only when a view model is requested.
 */
package io.fenmedor.features.videolectures;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.deeplink.DeeplinkService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

public final class LecturesViewModel_Factory implements Factory<LecturesViewModel> {
  /**
   * Holding providers instead of services means each get receives whatever instance the provider's
   * scope yields at that moment.
   */
  private final Provider<DeeplinkService> deeplinkServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  public LecturesViewModel_Factory(Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    this.deeplinkServiceProvider = deeplinkServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
  }

  @Override
  public LecturesViewModel get() {
    // The argument order must match newInstance and the LecturesViewModel constructor. Because all
    // six types differ, a swap fails to compile. This line also fixes the order in which the six
    // providers run.
    return newInstance(deeplinkServiceProvider.get(), authServiceProvider.get(), videoLecturesServiceProvider.get(), userServiceProvider.get(), academicsServiceProvider.get(), monetizationServiceProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new factory on every
   * call; nothing is cached here.
   */
  public static LecturesViewModel_Factory create(
      Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<AcademicsService> academicsServiceProvider,
      Provider<MonetizationService> monetizationServiceProvider) {
    return new LecturesViewModel_Factory(deeplinkServiceProvider, authServiceProvider, videoLecturesServiceProvider, userServiceProvider, academicsServiceProvider, monetizationServiceProvider);
  }

  /**
   * Builds a view model straight from concrete services without going through providers. The
   * arguments are not checked here, so a null service is passed to the constructor as is. Two
   * calls with the same services return two distinct view models that share those services.
   */
  public static LecturesViewModel newInstance(DeeplinkService deeplinkService,
      AuthService authService, VideoLecturesService videoLecturesService,
      UserService userService, AcademicsService academicsService,
      MonetizationService monetizationService) {
    return new LecturesViewModel(deeplinkService, authService, videoLecturesService, userService, academicsService, monetizationService);
  }
}
