/*
 * Serves the user's paid access, feature tickets, products and purchases over
 * MonetizationRepository, adding the signed-in user's id from AuthService to each user-scoped
 * call. Every ticket fetch for a free user also publishes the remaining count into a per-feature
 * state flow, which the getFree methods expose to observers. A Play purchase is saved as pending
 * first and then reported to the server. Only when the server succeeds are the token cleared and
 * the repository caches dropped.
 */
package io.fenmedor.services.monetization

import io.fenmedor.services.academics.models.AppReviewModel
import io.fenmedor.services.academics.models.DoubtSolverProfileModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.models.ConversationPageModel
import io.fenmedor.services.monetization.models.MonetizationException
import io.fenmedor.services.monetization.models.MonetizationExceptionType
import io.fenmedor.services.monetization.models.PaymentMethodModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.models.ResourceAccessModel
import io.fenmedor.services.monetization.models.UserTicketsModel
import io.fenmedor.services.monetization.repository.MonetizationRepository
import io.fenmedor.services.monetization.repository.api.payment.models.OrderHashRequest
import io.fenmedor.services.monetization.repository.api.payment.models.PurchaseGoogleProductRequest
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.FeatureTypeModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserFeatureTicketsRequest
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Access (what the user bought), monthly tickets (what a free or subscribed user may still use)
 * and purchases.
 */
class MonetizationService @Inject constructor(
    private val repository: MonetizationRepository,
    private val authService: AuthService
) {

    /**
     * The free tickets left per feature, as last fetched; subscribed users publish none.
     */
    private val freeTickets = mapOf(
        FeatureTypeModel.ACADEMICS to MutableStateFlow<Int?>(null),
        FeatureTypeModel.TESTS to MutableStateFlow<Int?>(null),
        FeatureTypeModel.DOUBT_SOLVE to MutableStateFlow<Int?>(null)
    )

    /**
     * Throws INVALID_USER when no user is signed in. Because it runs while the repository call's
     * arguments are built, the call never runs without an id.
     */
    private fun requireUserID() =
        authService.getUserID() ?: throw MonetizationException(MonetizationExceptionType.INVALID_USER)

    // Access

    @Throws(MonetizationException::class)
    suspend fun getSubjectAccess(subjectID: String): ResourceAccessModel =
        ResourceAccessModel(repository.getSubjectAccess(subjectID, requireUserID()))

    /**
     * Access for one grade. Unlike getAcademicsAccesses, these permissions are not filtered by
     * isActive.
     */
    @Throws(MonetizationException::class)
    suspend fun getGradeAccess(gradeID: String): ResourceAccessModel =
        ResourceAccessModel(repository.getGradeAccess(gradeID, requireUserID()))

    /**
     * The user's ACADEMICS access across resources, one permission per purchased subject; only
     * active permissions count, as the answer lists expired purchases too.
     */
    @Throws(MonetizationException::class)
    suspend fun getAcademicsAccesses(): ResourceAccessModel =
        ResourceAccessModel(repository.getAcademicsAccesses(requireUserID())).let { access ->
            access.copy(permissions = access.permissions.filter { it.isActive })
        }

    // Tickets

    private suspend fun getTickets(feature: FeatureTypeModel, resourceID: String?): UserTicketsModel {
        val tickets = UserTicketsModel(
            repository.getUserTickets(UserFeatureTicketsRequest(requireUserID(), feature, resourceID))
        )
        // Subscribed users skip publishing, so their flow keeps the last free count it saw, or
        // stays null and emits nothing.
        if (tickets.packageModel.userType != UserPaymentStatusModel.SUBSCRIBED) {
            // For example, a free user with 2 lectures left sets ACADEMICS to 2 and
            // getFreeLectures emits 2. A StateFlow drops a value equal to its current one, so
            // fetching 2 again emits nothing.
            freeTickets[feature]?.value = tickets.remainingTickets
        }
        return tickets
    }

    /**
     * Test tickets are counted per subject.
     */
    @Throws(MonetizationException::class)
    suspend fun getTestTickets(subjectID: String): UserTicketsModel = getTickets(FeatureTypeModel.TESTS, subjectID)

    /**
     * Lecture tickets come under the ACADEMICS feature and are counted per subject.
     */
    @Throws(MonetizationException::class)
    suspend fun getVideoLecturesTickets(subjectID: String): UserTicketsModel =
        getTickets(FeatureTypeModel.ACADEMICS, subjectID)

    /**
     * The resource id is the feature's own name, DOUBT_SOLVE, the same value that
     * getProductsByDoubtSolveResource sends.
     */
    @Throws(MonetizationException::class)
    suspend fun getDoubtRemainingTickets(): UserTicketsModel =
        getTickets(FeatureTypeModel.DOUBT_SOLVE, FeatureTypeModel.DOUBT_SOLVE.name)

    /**
     * This performs a full ticket fetch, so for a free user it also refreshes the free doubts
     * flow.
     */
    @Throws(MonetizationException::class)
    suspend fun getDoubtSolvePaymentStatus(): UserPaymentStatusModel =
        getDoubtRemainingTickets().packageModel.userType

    /**
     * filterNotNull hides the initial null, so collectors wait until the first ticket fetch for a
     * free user.
     */
    fun getFreeLectures(): Flow<Int> = freeTickets.getValue(FeatureTypeModel.ACADEMICS).filterNotNull()

    /**
     * Emits only after a test ticket fetch for a free user.
     */
    fun getFreeTests(): Flow<Int> = freeTickets.getValue(FeatureTypeModel.TESTS).filterNotNull()

    /**
     * Emits only after a doubt ticket fetch for a free user.
     */
    fun getFreeDoubts(): Flow<Int> = freeTickets.getValue(FeatureTypeModel.DOUBT_SOLVE).filterNotNull()

    // Products

    @Throws(MonetizationException::class)
    suspend fun getProduct(productID: String): ProductModel = ProductModel(repository.getProduct(productID))

    /**
     * Returns only active products for the resource, ordered by position.
     */
    @Throws(MonetizationException::class)
    suspend fun getProductByAcademicResource(resourceID: String): List<ProductModel> =
        getProducts(FeatureTypeModel.ACADEMICS, resourceID)

    /**
     * Uses DOUBT_SOLVE as the resource id, matching getDoubtRemainingTickets.
     */
    @Throws(MonetizationException::class)
    suspend fun getProductsByDoubtSolveResource(): List<ProductModel> =
        getProducts(FeatureTypeModel.DOUBT_SOLVE, FeatureTypeModel.DOUBT_SOLVE.name)

    /**
     * Inactive products are dropped before sorting. sortedBy is stable, so products with equal
     * positions keep the repository's order.
     */
    private suspend fun getProducts(feature: FeatureTypeModel, resourceID: String) =
        repository.getProduct(feature, resourceID).map { ProductModel(it) }.filter { it.isActive }.sortedBy { it.position }

    /**
     * Sorted by ascending position, and needs no user id.
     */
    suspend fun getAppReviews(): List<AppReviewModel> =
        repository.getAppReviews().map { AppReviewModel(it) }.sortedBy { it.position }

    /**
     * Kept in the repository's order, unlike reviews and products.
     */
    suspend fun getDoubtSolverProfiles(): List<DoubtSolverProfileModel> =
        repository.getDoubtSolverProfiles().map { DoubtSolverProfileModel(it) }

    /**
     * Looked up with the subject id as the resource.
     */
    suspend fun listConversationPages(subjectID: String): List<ConversationPageModel> =
        repository.listConversionPagesByResourceID(subjectID).map { ConversationPageModel(it) }

    // Payment

    @Throws(MonetizationException::class)
    suspend fun getPaymentMethods(): List<PaymentMethodModel> = repository.getPaymentMethods().map { PaymentMethodModel(it) }

    /**
     * Returns the url of the order's payment page.
     */
    @Throws(MonetizationException::class)
    suspend fun generateOrderHash(productID: String, paymentMethodKey: String): String =
        repository.generateOrderHash(OrderHashRequest(requireUserID(), productID, paymentMethodKey)).url

    /**
     * A Play purchase token not yet confirmed by the server; null when none is pending.
     */
    val pendingPurchaseToken: String?
        get() = repository.getPendingPurchasedToken()?.ifEmpty { null }

    /**
     * The token stays pending until the server has recorded the purchase, so a failed call can be
     * retried; success drops every cached access answer.
     */
    @Throws(MonetizationException::class)
    suspend fun purchaseGooglePlayProduct(purchaseToken: String, productID: String): Boolean {
        // Saved before the server call, so pendingPurchaseToken still returns it if the call
        // fails, throws or never finishes.
        repository.savePurchaseToken(purchaseToken)
        // requireUserID can throw here, after the save, which leaves the token pending.
        val response = repository.purchaseGoogleProduct(PurchaseGoogleProductRequest(requireUserID(), productID, purchaseToken))
        if (response.success) {
            // Saving an empty string clears the token, because pendingPurchaseToken maps empty to
            // null.
            repository.savePurchaseToken("")
            repository.clearCaches()
        }
        // On false nothing is cleared: the token stays pending and the caches are kept.
        return response.success
    }
}
