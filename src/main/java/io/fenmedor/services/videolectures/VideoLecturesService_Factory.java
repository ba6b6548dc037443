/*
 * Supplies VideoLecturesService instances to Dagger, resolving an AuthService and a
 * VideoLecturesRepository from their providers on each get() and constructing the service with
 * them.
 */
package io.fenmedor.services.videolectures;

import dagger.internal.Factory;

import io.fenmedor.services.auth.AuthService;
import io.fenmedor.services.videolectures.repository.VideoLecturesRepository;

import javax.inject.Provider;

public final class VideoLecturesService_Factory implements Factory<VideoLecturesService> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<VideoLecturesRepository> repositoryProvider;

  public VideoLecturesService_Factory(Provider<AuthService> authServiceProvider,
      Provider<VideoLecturesRepository> repositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoLecturesService get() {
    return newInstance(authServiceProvider.get(), repositoryProvider.get());
  }

  public static VideoLecturesService_Factory create(Provider<AuthService> authServiceProvider,
      Provider<VideoLecturesRepository> repositoryProvider) {
    return new VideoLecturesService_Factory(authServiceProvider, repositoryProvider);
  }

  /**
   * Keeps the constructor's order, auth service first and repository second; get() resolves the
   * two providers in that same order, and every call returns a new service.
   */
  public static VideoLecturesService newInstance(AuthService authService,
      VideoLecturesRepository repository) {
    return new VideoLecturesService(authService, repository);
  }
}
