/*
 * Dagger factory for VideoPlayerViewModel: get() reads the Application from the injected provider
 * and hands it to newInstance, which calls the constructor, so each get() yields a new view model.
 */
package io.fenmedor.core.ui.videoPlayer;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<Application> applicationProvider;

  public VideoPlayerViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // The provider is queried on every call rather than once in the constructor.
    return newInstance(applicationProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(Provider<Application> applicationProvider) {
    return new VideoPlayerViewModel_Factory(applicationProvider);
  }

  public static VideoPlayerViewModel newInstance(Application application) {
    return new VideoPlayerViewModel(application);
  }
}
