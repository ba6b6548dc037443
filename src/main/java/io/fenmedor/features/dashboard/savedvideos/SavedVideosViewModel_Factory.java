/*
 * Builds SavedVideosViewModel instances from a DoubtSolveService provider and a
 * VideoLecturesService provider. create() stores both providers unresolved. Each get() resolves
 * them in that order and hands the services to newInstance(), which calls the constructor, so
 * every get() returns a new view model.
 */
package io.fenmedor.features.dashboard.savedvideos;

import dagger.internal.Factory;

import io.fenmedor.services.doubtsolve.DoubtSolveService;
import io.fenmedor.services.videolectures.VideoLecturesService;

import javax.inject.Provider;

public final class SavedVideosViewModel_Factory implements Factory<SavedVideosViewModel> {
  private final Provider<DoubtSolveService> doubtSolveServiceProvider;

  private final Provider<VideoLecturesService> videoLecturesServiceProvider;

  public SavedVideosViewModel_Factory(Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider) {
    this.doubtSolveServiceProvider = doubtSolveServiceProvider;
    this.videoLecturesServiceProvider = videoLecturesServiceProvider;
  }

  @Override
  public SavedVideosViewModel get() {
    // Both providers are asked on every call. If the first throws, the second is never resolved
    // and no view model is built.
    return newInstance(doubtSolveServiceProvider.get(), videoLecturesServiceProvider.get());
  }

  public static SavedVideosViewModel_Factory create(
      Provider<DoubtSolveService> doubtSolveServiceProvider,
      Provider<VideoLecturesService> videoLecturesServiceProvider) {
    return new SavedVideosViewModel_Factory(doubtSolveServiceProvider, videoLecturesServiceProvider);
  }

  public static SavedVideosViewModel newInstance(DoubtSolveService doubtSolveService,
      VideoLecturesService videoLecturesService) {
    return new SavedVideosViewModel(doubtSolveService, videoLecturesService);
  }
}
