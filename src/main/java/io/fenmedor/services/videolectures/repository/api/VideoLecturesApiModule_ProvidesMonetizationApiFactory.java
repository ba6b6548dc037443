/*
 * Turns VideoLecturesApiModule's providesMonetizationApi method into a Dagger Factory for
 * VideoLecturesApi, using an AuthenticatedNetworkClient drawn from the stored provider.
 */
package io.fenmedor.services.videolectures.repository.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.clients.network.AuthenticatedNetworkClient;

import javax.inject.Provider;

public final class VideoLecturesApiModule_ProvidesMonetizationApiFactory implements Factory<VideoLecturesApi> {
  private final Provider<AuthenticatedNetworkClient> clientProvider;

  public VideoLecturesApiModule_ProvidesMonetizationApiFactory(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public VideoLecturesApi get() {
    return providesMonetizationApi(clientProvider.get());
  }

  public static VideoLecturesApiModule_ProvidesMonetizationApiFactory create(
      Provider<AuthenticatedNetworkClient> clientProvider) {
    return new VideoLecturesApiModule_ProvidesMonetizationApiFactory(clientProvider);
  }

  /**
   * Calls the method on the module's shared INSTANCE and wraps the result in
   * checkNotNullFromProvides, which throws a NullPointerException when the module returns null, so
   * get() can only hand back a non-null VideoLecturesApi.
   */
  public static VideoLecturesApi providesMonetizationApi(AuthenticatedNetworkClient client) {
    return Preconditions.checkNotNullFromProvides(VideoLecturesApiModule.INSTANCE.providesMonetizationApi(client));
  }
}
