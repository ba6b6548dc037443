/*
 * Retrofit declarations for the product service: each suspend call fills path or query values into
 * a relative route from ProductConstants. Each call returns the raw Response, so callers must
 * check success and the body themselves.
 */
package io.fenmedor.services.monetization.repository.api.product

import io.fenmedor.services.monetization.repository.api.product.models.ProductByIDResponse
import io.fenmedor.services.monetization.repository.api.product.models.ProductByResourceIDResponse
import io.fenmedor.services.monetization.repository.api.product.models.UserAccessResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    // get a product info by its ID
    @GET(ProductConstants.ProductByID)
    suspend fun getProductByID(@Path("id") id: String): Response<ProductByIDResponse>

    // get products by resourceID and service code
    @GET(ProductConstants.ProductByResourceID)
    suspend fun getProduct(
        @Path("service") service: String,
        @Path("resourceID") resourceID: String
    ): Response<List<ProductByResourceIDResponse>>

    /**
     * Same route as getProduct, but each item is read as ProductByIDResponse, so price comes back
     * as a flat Int instead of PriceResponse.
     */
    @GET(ProductConstants.ProductByResourceID)
    suspend fun getSerializedPriceProduct(
        @Path("service") service: String,
        @Path("resourceID") resourceID: String
    ): Response<List<ProductByIDResponse>>

    /**
     * The feature argument is sent under the service query key; a null resourceID leaves that
     * parameter out of the URL.
     */
    @GET(ProductConstants.access)
    suspend fun getResourceAccess(
        @Query("userID") userID: String,
        @Query("resourceID") resourceID: String?=null,
        @Query("service") feature: String
    ): Response<UserAccessResponse>

    /**
     * userID fills the {userID} path segment; the reply body is read as a Boolean.
     */
    @POST(ProductConstants.upgradeUser)
    suspend fun upgradeUser(@Path("userID") userID: String): Response<Boolean>
}
