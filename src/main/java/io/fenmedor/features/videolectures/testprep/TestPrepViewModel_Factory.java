/*
 * Creates a TestPrepViewModel from academics, video-lecture and user services, each held as a
 * Provider. The providers are stored at construction. Each get() asks all three for a value and
 * passes them to newInstance, which calls the view model constructor in the same order. No result
 * is cached, so every get() returns a new view model.
 */
package io.fenmedor.features.videolectures.testprep;

import dagger.internal.Factory;

import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.user.UserService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

public final class TestPrepViewModel_Factory implements Factory<TestPrepViewModel> {
  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public TestPrepViewModel_Factory(Provider<AcademicsService> academicsServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.academicsServiceProvider = academicsServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public TestPrepViewModel get() {
    // The order (academics, video lectures, user) matches both newInstance and the view model
    // constructor. An exception from any provider stops creation.
    return newInstance(academicsServiceProvider.get(), videoLecturesServiceProvider.get(), userServiceProvider.get());
  }

  public static TestPrepViewModel_Factory create(
      Provider<AcademicsService> academicsServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new TestPrepViewModel_Factory(academicsServiceProvider, videoLecturesServiceProvider, userServiceProvider);
  }

  public static TestPrepViewModel newInstance(AcademicsService academicsService,
      VideoLecturesService videoLecturesService, UserService userService) {
    return new TestPrepViewModel(academicsService, videoLecturesService, userService);
  }
}
