/*
 * Builds a MonetizationRepository from six dependencies: a TiwariSethApi, a ProductApi, a
 * PaymentApi, a CacheManager, a StorageClient and a GraphqlClient. The factory only stores
 * providers. get() resolves all six and forwards them to newInstance, which calls the repository
 * constructor in a fixed positional order. That order is repeated in the fields, the constructor,
 * create and newInstance, and all of these must change together.
 */
package io.fenmedor.services.monetization.repository;

import dagger.internal.Factory;

import io.fenmedor.clients.graphql.GraphqlClient;
import io.fenmedor.clients.storage.StorageClient;
import io.fenmedor.services.cache.CacheManager;
import io.fenmedor.services.monetization.repository.api.payment.PaymentApi;
import io.fenmedor.services.monetization.repository.api.product.ProductApi;
import io.fenmedor.services.monetization.repository.api.tiwariseth.TiwariSethApi;

import javax.inject.Provider;

public final class MonetizationRepository_Factory implements Factory<MonetizationRepository> {
  /**
   * Despite its name, this provider yields the TiwariSethApi, which becomes the repository's first
   * constructor argument.
   */
  private final Provider<TiwariSethApi> monetizationApiProvider;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<CacheManager> cacheProvider;

  private final Provider<StorageClient> storageClientProvider;

  private final Provider<GraphqlClient> clientProvider;

  public MonetizationRepository_Factory(Provider<TiwariSethApi> monetizationApiProvider,
      Provider<ProductApi> productApiProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<CacheManager> cacheProvider, Provider<StorageClient> storageClientProvider,
      Provider<GraphqlClient> clientProvider) {
    this.monetizationApiProvider = monetizationApiProvider;
    this.productApiProvider = productApiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.cacheProvider = cacheProvider;
    this.storageClientProvider = storageClientProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public MonetizationRepository get() {
    // The six get() calls run left to right, so the TiwariSethApi provider is asked first and the
    // GraphqlClient provider last. An exception from any of them aborts the call before the
    // repository is constructed.
    return newInstance(monetizationApiProvider.get(), productApiProvider.get(), paymentApiProvider.get(), cacheProvider.get(), storageClientProvider.get(), clientProvider.get());
  }

  public static MonetizationRepository_Factory create(
      Provider<TiwariSethApi> monetizationApiProvider, Provider<ProductApi> productApiProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<CacheManager> cacheProvider,
      Provider<StorageClient> storageClientProvider, Provider<GraphqlClient> clientProvider) {
    return new MonetizationRepository_Factory(monetizationApiProvider, productApiProvider, paymentApiProvider, cacheProvider, storageClientProvider, clientProvider);
  }

  /**
   * The last parameter is named clientProvider but holds the GraphqlClient itself, not a provider.
   */
  public static MonetizationRepository newInstance(TiwariSethApi monetizationApi,
      ProductApi productApi, PaymentApi paymentApi, CacheManager cacheManager,
      StorageClient storageClient, GraphqlClient clientProvider) {
    return new MonetizationRepository(monetizationApi, productApi, paymentApi, cacheManager, storageClient, clientProvider);
  }
}
