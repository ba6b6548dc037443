/*
 * Supplies VideoLecturesService instances to Dagger by resolving a VideoLecturesRepository and an
 * AuthService and passing both to ServicesModule.providesVideoLectureService. The result goes
 * through the same null check whether it comes from get() or the static helper. Nothing is cached,
 * so each get() resolves both dependencies and calls the module method again.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.videolectures.VideoLecturesService;
import io.fenmedor.services.videolectures.repository.VideoLecturesRepository;

import javax.inject.Provider;

public final class ServicesModule_ProvidesVideoLectureServiceFactory implements Factory<VideoLecturesService> {
  private final ServicesModule module;

  private final Provider<VideoLecturesRepository> repositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  public ServicesModule_ProvidesVideoLectureServiceFactory(ServicesModule module,
      Provider<VideoLecturesRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public VideoLecturesService get() {
    // Repository first, then auth service, since Java evaluates arguments left to right; a failure
    // in the first skips the second.
    return providesVideoLectureService(module, repositoryProvider.get(), authServiceProvider.get());
  }

  public static ServicesModule_ProvidesVideoLectureServiceFactory create(ServicesModule module,
      Provider<VideoLecturesRepository> repositoryProvider,
      Provider<AuthService> authServiceProvider) {
    return new ServicesModule_ProvidesVideoLectureServiceFactory(module, repositoryProvider, authServiceProvider);
  }

  public static VideoLecturesService providesVideoLectureService(ServicesModule module,
      VideoLecturesRepository repository, AuthService authService) {
    return Preconditions.checkNotNullFromProvides(module.providesVideoLectureService(repository, authService));
  }
}
