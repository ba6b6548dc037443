/*
 * Wraps remote ticket, product and payment endpoints, a GraphQL client, a cache and key-value
 * storage behind suspend calls that either return a decoded result or throw a
 * MonetizationException. Every endpoint call takes the same path: send the request, turn a failed
 * response with status 401 into UNAUTHORIZED and any other failure into UNKNOWN_ERROR, then return
 * the body, or throw UNKNOWN_ERROR when the body is null. The three GraphQL lookups run through
 * the cache under keys built from the method name and any argument. A single fixed storage key
 * carries a purchase token from savePurchaseToken to getPendingPurchasedToken.
 */
package io.fenmedor.services.monetization.repository

import com.amplifyframework.datastore.generated.model.AppStoreReview
import com.amplifyframework.datastore.generated.model.ConversionPage
import com.amplifyframework.datastore.generated.model.DoubtSolverProfile

import io.fenmedor.clients.graphql.GraphqlClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.services.cache.CacheKey
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.monetization.models.MonetizationException
import io.fenmedor.services.monetization.models.MonetizationExceptionType
import io.fenmedor.services.monetization.repository.api.payment.PaymentApi
import io.fenmedor.services.monetization.repository.api.payment.models.OrderHashRequest
import io.fenmedor.services.monetization.repository.api.payment.models.OrderHashResponse
import io.fenmedor.services.monetization.repository.api.payment.models.PaymentMethod
import io.fenmedor.services.monetization.repository.api.payment.models.PurchaseGoogleProductRequest
import io.fenmedor.services.monetization.repository.api.payment.models.PurchaseGoogleProductResponse
import io.fenmedor.services.monetization.repository.api.product.ProductApi
import io.fenmedor.services.monetization.repository.api.product.models.ProductByIDResponse
import io.fenmedor.services.monetization.repository.api.product.models.ProductByResourceIDResponse
import io.fenmedor.services.monetization.repository.api.product.models.UserAccessResponse
import io.fenmedor.services.monetization.repository.api.tiwariseth.TiwariSethApi
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.FeatureTypeModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserFeatureTicketsRequest
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserFeatureTicketsResponse

import javax.inject.Inject

/**
 * All dependencies come in through the injected constructor. The class keeps no mutable state of
 * its own beyond what the cache and storage client hold.
 */
class MonetizationRepository @Inject constructor(
    private val monetizationApi: TiwariSethApi,
    private val productApi: ProductApi,
    private val paymentApi: PaymentApi,
    private val cache: CacheManager,
    private val storageClient: StorageClient,
    private val client: GraphqlClient
) {
    /**
     * The feature travels as its enum name string. For example, a request whose feature is
     * ACADEMICS sends "ACADEMICS" together with the user ID and feature resource ID.
     */
    suspend fun getUserTickets(
        request: UserFeatureTicketsRequest
    ): UserFeatureTicketsResponse {
        val response = monetizationApi.getUserTickets(
            request.userID,
            request.feature.name,
            request.featureResourceID
        )
        // A failed response never reaches the body check. Status 401 becomes UNAUTHORIZED, and any
        // other failing status, such as 403 or 500, becomes UNKNOWN_ERROR, so callers can only
        // single out the unauthorized case.
        if (!response.isSuccessful) {
            when (response.code()) {
                401 -> throw MonetizationException(MonetizationExceptionType.UNAUTHORIZED)
                else -> throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
            }
        }
        // A successful response whose body is null is still treated as an error rather than handed
        // back as null.
        return response.body()
            ?: throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
    }

    /**
     * Checks access with subjectID sent as the resourceID under the ACADEMICS feature. Failures
     * map to exceptions exactly as in getUserTickets.
     */
    suspend fun getSubjectAccess(
        subjectID: String,
        userID: String
    ): UserAccessResponse {

        val response = productApi
            .getResourceAccess(
                userID = userID,
                resourceID = subjectID,
                feature = FeatureTypeModel.ACADEMICS.name
            )

        if (!response.isSuccessful) {
            when (response.code()) {
                401 -> throw MonetizationException(MonetizationExceptionType.UNAUTHORIZED)
                else -> throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
            }
        }
        return response.body()
            ?: throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)

    }

    /**
     * Uses the same access endpoint as getSubjectAccess but under VIDEO_ON_DEMAND. A grade and a
     * subject that share an ID are therefore checked against different features.
     */
    suspend fun getGradeAccess(
        gradeID: String,
        userID: String
    ): UserAccessResponse {
        val response = productApi
            .getResourceAccess(
                userID = userID,
                resourceID = gradeID,
                feature = FeatureTypeModel.VIDEO_ON_DEMAND.name
            )
        if (!response.isSuccessful) {
            when (response.code()) {
                401 -> throw MonetizationException(MonetizationExceptionType.UNAUTHORIZED)
                else -> throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
            }
        }
        return response.body()
            ?: throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
    }

    /**
     * An empty list in a successful body is returned as is. Only a failed status or a missing body
     * throws.
     */
    suspend fun getPaymentMethods(): List<PaymentMethod> {
        val response = paymentApi.getPaymentMethods()
        if (!response.isSuccessful) {
            when (response.code()) {
                401 -> throw MonetizationException(MonetizationExceptionType.UNAUTHORIZED)
                else -> throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
            }
        }
        return response.body()
            ?: throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
    }

    /**
     * The request object is forwarded unchanged. The result is only the decoded body, with the
     * shared status-to-exception mapping applied first.
     */
    suspend fun generateOrderHash(orderHashRequest: OrderHashRequest): OrderHashResponse {
        val response = paymentApi.generateOrderHash(orderHashRequest)
        if (!response.isSuccessful) {
            when (response.code()) {
                401 -> throw MonetizationException(MonetizationExceptionType.UNAUTHORIZED)
                else -> throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
            }
        }
        return response.body()
            ?: throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
    }

    /**
     * Looks up one product by its ID. The overload below instead takes a feature and resource and
     * returns a list.
     */
    suspend fun getProduct(id: String): ProductByIDResponse {
        val response = productApi.getProductByID(id)
        if (!response.isSuccessful) {
            when (response.code()) {
                401 -> throw MonetizationException(MonetizationExceptionType.UNAUTHORIZED)
                else -> throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
            }
        }
        return response.body()
            ?: throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
    }

    /**
     * Sends the feature by name along with the resource ID. An empty list from a successful call
     * is returned, not treated as an error.
     */
    suspend fun getProduct(
        feature: FeatureTypeModel,
        resourceID: String
    ): List<ProductByResourceIDResponse> {
        val response = productApi.getProduct(
            feature.name,
            resourceID
        )
        if (!response.isSuccessful) {
            when (response.code()) {
                401 -> throw MonetizationException(MonetizationExceptionType.UNAUTHORIZED)
                else -> throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
            }
        }
        return response.body()
            ?: throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
    }

    /**
     * Takes the same inputs as getProduct(feature, resourceID) but calls a different endpoint. Its
     * list items are ProductByIDResponse instead of ProductByResourceIDResponse.
     */
    suspend fun getSerializedPriceProduct(
        feature: FeatureTypeModel,
        resourceID: String
    ): List<ProductByIDResponse> {
        val response = productApi.getSerializedPriceProduct(
            feature.name,
            resourceID
        )
        if (!response.isSuccessful) {
            when (response.code()) {
                401 -> throw MonetizationException(MonetizationExceptionType.UNAUTHORIZED)
                else -> throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
            }
        }
        return response.body()
            ?: throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
    }

    /**
     * Forwards the purchase request as given. A 401 here surfaces as UNAUTHORIZED like every other
     * endpoint call in this class.
     */
    suspend fun purchaseGoogleProduct(
		request: PurchaseGoogleProductRequest
	): PurchaseGoogleProductResponse {
        val response = paymentApi
            .purchaseGoogleProduct(
                request
            )
        if (!response.isSuccessful) {
            when (response.code()) {
                401 -> throw MonetizationException(MonetizationExceptionType.UNAUTHORIZED)
                else -> throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
            }
        }
        return response.body()
            ?: throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
    }

    /**
     * Delegates to the cache manager's clearData, the same cache the three GraphQL lookups below
     * read through.
     */
    fun clearCaches() {
        cache.clearData()
    }

    /**
     * Every call writes under the one fixed purchaseTokenKey, the same key
     * getPendingPurchasedToken reads.
     */
    fun savePurchaseToken(purchaseToken: String) {
        storageClient.saveString(purchaseTokenKey, purchaseToken)
    }

    /**
     * The nullable return passes through whatever getString yields for the fixed key, including
     * null.
     */
    fun getPendingPurchasedToken(): String? {
        return storageClient.getString(purchaseTokenKey)
    }

    /**
     * The key holds only the method name. Every call therefore shares one cache entry, and the
     * query runs only when fetch invokes the block.
     */
    suspend fun getAppReviews(): List<AppStoreReview> {
        return cache.fetch(CacheKey(listOf("getAppReviews"))) {
            client.query(GraphqlRequests.listAppStoreReviews())
        }
    }

    /**
     * The resource ID is part of the key. For example, ("listConversionPagesByResourceID", "r1")
     * and ("listConversionPagesByResourceID", "r2") are separate entries.
     */
    suspend fun listConversionPagesByResourceID(resourceID: String): List<ConversionPage> {
        return cache.fetch(CacheKey(listOf("listConversionPagesByResourceID", resourceID))) {
            client.query(GraphqlRequests.listConversionPagesByResourceID(resourceID))
        }
    }

    /**
     * Like getAppReviews, the key holds only the method name, so all callers share one entry.
     */
    suspend fun getDoubtSolverProfiles(): List<DoubtSolverProfile> {
        return cache.fetch(CacheKey(listOf("getDoubtSolverProfiles"))) {
            client.query(GraphqlRequests.listDoubtSolverProfiles())
        }
    }

    /**
     * Unlike getSubjectAccess, no resourceID is passed. The request asks for the user's ACADEMICS
     * access without naming a subject.
     */
    suspend fun getAcademicsAccesses(userID: String): UserAccessResponse {
        val response = productApi
            .getResourceAccess(
                userID = userID,
                feature = FeatureTypeModel.ACADEMICS.name
            )
        if (!response.isSuccessful) {
            when (response.code()) {
                401 -> throw MonetizationException(MonetizationExceptionType.UNAUTHORIZED)
                else -> throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
            }
        }
        return response.body()
            ?: throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
    }

    /**
     * Returns the decoded Boolean body. A null body throws UNKNOWN_ERROR instead of being read as
     * false.
     */
    suspend fun upgradeUser(userID: String): Boolean {
        val response = productApi.upgradeUser(userID)
        if (!response.isSuccessful) {
            when (response.code()) {
                401 -> throw MonetizationException(MonetizationExceptionType.UNAUTHORIZED)
                else -> throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
            }
        }
        return response.body()
            ?: throw MonetizationException(MonetizationExceptionType.UNKNOWN_ERROR)
    }

    /**
     * Declared after the methods but only read when they run, by which point construction has
     * initialized it.
     */
    private val purchaseTokenKey = "purchaseTokenKey"

}
