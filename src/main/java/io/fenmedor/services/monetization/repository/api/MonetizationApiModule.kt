/*
 * Dagger module that builds a Retrofit client for each of three monetization back ends, all
 * sharing the authenticated network client's HTTP client and Gson conversion. Each provider is a
 * singleton, so every injection point gets the same API instance. Only the payment API gets a
 * lenient Gson.
 */
package io.fenmedor.services.monetization.repository.api

import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.services.monetization.repository.api.payment.PaymentApi
import io.fenmedor.services.monetization.repository.api.payment.PaymentConstants
import io.fenmedor.services.monetization.repository.api.product.ProductApi
import io.fenmedor.services.monetization.repository.api.product.ProductConstants
import io.fenmedor.services.monetization.repository.api.tiwariseth.TiwariSethApi
import io.fenmedor.services.monetization.repository.api.tiwariseth.TiwariSethConstants
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object MonetizationApiModule {

    @Singleton
    @Provides
    fun providesTiwariSethApi(
        client: AuthenticatedNetworkClient,
    ): TiwariSethApi {
        // Retrofit resolves each relative endpoint path in the interface against this base URL, so
        // build must follow client, converter and baseUrl.
        return Retrofit.Builder()
            .client(client.client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(TiwariSethConstants.baseURL)
            .build()
            .create(TiwariSethApi::class.java)
    }


    @Singleton
    @Provides
    fun providesProductApi(
        client: AuthenticatedNetworkClient,
    ): ProductApi {
        // Here the base URL comes from a function call, not a property, and as a singleton
        // provider it is read once.
        return Retrofit.Builder()
            .client(client.client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ProductConstants.getBaseURL())
            .build()
            .create(ProductApi::class.java)
    }


    @Singleton
    @Provides
    fun providesPaymentApi(
        client: AuthenticatedNetworkClient,
    ): PaymentApi {

        // Lenient mode lets Gson accept malformed JSON, such as unquoted names or single-quoted
        // strings, in payment responses that strict parsing would reject.
        val gson = GsonBuilder()
            .setLenient()
            .create()
        return Retrofit.Builder()
            .client(client.client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(PaymentConstants.baseURL)
            .build()
            .create(PaymentApi::class.java)
    }


}
