/*
 * Builds MdcatCoursesViewModel objects. Each get() resolves the academics, user and video lectures
 * providers in that order and passes the values to newInstance, which calls the view model
 * constructor, so every call returns a new view model. create wraps the three providers in a new
 * factory, and newInstance serves callers that already hold the services.
 */
package io.fenmedor.features.videolectures.testprep.subjects.mdcat;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

public final class MdcatCoursesViewModel_Factory implements Factory<MdcatCoursesViewModel> {
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  public MdcatCoursesViewModel_Factory(Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
  }

  @Override
  public MdcatCoursesViewModel get() {
    // Providers are queried on every call and nothing is cached here, so whether a service
    // instance is shared across view models depends on each provider's scope.
    return newInstance(academicsServiceProvider.get(), userServiceProvider.get(), videoLecturesServiceProvider.get());
  }

  public static MdcatCoursesViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider) {
    return new MdcatCoursesViewModel_Factory(academicsServiceProvider, userServiceProvider, videoLecturesServiceProvider);
  }

  public static MdcatCoursesViewModel newInstance(AcademicsService academicsService,
      UserService userService, VideoLecturesService videoLecturesService) {
    return new MdcatCoursesViewModel(academicsService, userService, videoLecturesService);
  }
}
