/*
 * Produces VideoLecturesRepository instances for Dagger from a GraphqlClient, a VideoLecturesApi
 * and a CacheManager. create() wraps the three providers in a factory; get() resolves them and
 * hands the results to newInstance(), which calls the constructor.
 */
package io.fenmedor.services.videolectures.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.graphql.GraphqlClient;
import io.fenmedor.services.cache.CacheManager;
import io.fenmedor.services.videolectures.repository.api.VideoLecturesApi;

import javax.inject.Provider;

public final class VideoLecturesRepository_Factory implements Factory<VideoLecturesRepository> {
  private final Provider<GraphqlClient> clientProvider;

  private final Provider<VideoLecturesApi> videoLecturesApiProvider;

  private final Provider<CacheManager> cacheProvider;

  public VideoLecturesRepository_Factory(Provider<GraphqlClient> clientProvider,
      Provider<VideoLecturesApi> videoLecturesApiProvider, Provider<CacheManager> cacheProvider) {
    this.clientProvider = clientProvider;
    this.videoLecturesApiProvider = videoLecturesApiProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call yields a new repository, with the providers resolved in field and constructor order:
   * client, then API, then cache.
   */
  @Override
  public VideoLecturesRepository get() {
    return newInstance(clientProvider.get(), videoLecturesApiProvider.get(), cacheProvider.get());
  }

  public static VideoLecturesRepository_Factory create(Provider<GraphqlClient> clientProvider,
      Provider<VideoLecturesApi> videoLecturesApiProvider, Provider<CacheManager> cacheProvider) {
    return new VideoLecturesRepository_Factory(clientProvider, videoLecturesApiProvider, cacheProvider);
  }

  /**
   * The API parameter is named api here but videoLecturesApiProvider in the factory; both refer to
   * the same VideoLecturesApi dependency.
   */
  public static VideoLecturesRepository newInstance(GraphqlClient client, VideoLecturesApi api,
      CacheManager cache) {
    return new VideoLecturesRepository(client, api, cache);
  }
}
