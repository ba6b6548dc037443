/*
 * Wraps calls to the monetization, doubt-solve, academics, user and config services into LiveData
 * streams for the purchase screens. Each fetch method builds a new liveData coroutine that emits
 * Loading first and then either Success with the service result or Error with the exception's
 * message. The ViewModel holds no mutable state of its own, so every call to a fetch method
 * creates a separate request rather than reusing an earlier one. Two members, the pending purchase
 * token and the experiment flag, return their values synchronously instead of through LiveData.
 */
package io.fenmedor.features.monetisation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AppReviewModel
import io.fenmedor.services.academics.models.DoubtSolverProfileModel
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.config.ConfigService
import io.fenmedor.services.config.model.ConfigTypeModel
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.ConversationPageModel
import io.fenmedor.services.monetization.models.PaymentMethodModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.models.UserTicketsModel
import io.fenmedor.services.user.UserService

/**
 * Holds the five services for the ViewModel's lifetime; the fetch methods do not share any results
 * between calls.
 */
open class MonetizationViewModel constructor(
    private val doubtSolveService: DoubtSolveService,
    private val monetizationService: MonetizationService,
    private val configService: ConfigService,
    private val userService: UserService,
    private val academicsService: AcademicsService,
) : ViewModel() {

    /**
     * The liveData block starts only once the returned LiveData has an active observer, so calling
     * this without observing it sends no request.
     */
    fun getProduct(productID: String): LiveData<RequestResponse<ProductModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val product = monetizationService.getProduct(productID = productID)
            emit(RequestResponse.Success(data = product))
        } catch (e: Exception) {
            // Any exception thrown by the service becomes an Error state rather than reaching the
            // observer; an exception with no message still produces an Error state.
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }

    fun getTestPrepProduct(): LiveData<RequestResponse<ProductModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // A null userGradeGroupID makes the non-null assertion throw, and the catch below
            // turns that into an Error emission.
            val grade = academicsService.getGrade(userService.getUser().userGradeGroupID!!)
            val products = monetizationService.getProductByAcademicResource(grade?.id ?: "")
            // Only the first product is emitted; if the service returns zero products, first()
            // throws NoSuchElementException and the observer receives Error instead of Success.
            emit(RequestResponse.Success(data = products.first()))
        } catch (e: Exception) {
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }

    /**
     * Unlike getTestPrepProduct, this emits the whole list, so an empty result arrives as Success
     * with an empty list.
     */
    fun getSubjectProduct(subjectID: String): LiveData<RequestResponse<List<ProductModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {

            val products = monetizationService.getProductByAcademicResource(subjectID)
            emit(RequestResponse.Success(data = products))
        } catch (e: Exception) {
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }

    fun getDoubtSolveProducts(): LiveData<RequestResponse<List<ProductModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val products = monetizationService.getProductsByDoubtSolveResource()
            emit(RequestResponse.Success(data = products))
        } catch (e: Exception) {
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }

    /**
     * Read directly from the service at call time without a Loading state, so the value can change
     * between calls.
     */
    fun getPendingPurchasedToken() = monetizationService.pendingPurchaseToken

    fun getPaymentMethods(): LiveData<RequestResponse<List<PaymentMethodModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val paymentMethods = monetizationService.getPaymentMethods()
            emit(RequestResponse.Success(data = paymentMethods))
        } catch (e: Exception) {
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }

    fun generateOrderHash(productID: String, paymentMethod: String): LiveData<RequestResponse<String>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // The paymentMethod argument is passed on as the service's paymentMethodKey.
            val orderHashID = monetizationService.generateOrderHash(productID = productID, paymentMethodKey = paymentMethod)
            emit(RequestResponse.Success(data = orderHashID))
        } catch (e: Exception) {
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }

    fun getInAppExperimentBoolean(): Boolean {
         // The value is read from the STATSIG config type with no try/catch, so any exception from
         // the config service propagates to the caller.
         return configService.getBooleanFromConfig("", ConfigTypeModel.STATSIG)
    }

    fun purchaseGoogleProduct(purchaseToken: String, productID: String): LiveData<RequestResponse<Boolean>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val request = monetizationService.purchaseGooglePlayProduct(purchaseToken = purchaseToken, productID = productID)
            // Success carries the Boolean returned by the service, so Success(false) is possible
            // and observers must check the data as well as the state.
            emit(RequestResponse.Success(data = request))
        } catch (e: Exception) {
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }

    fun getSubject(subjectID: String): LiveData<RequestResponse<SubjectModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val product = academicsService.getSubject(subjectID = subjectID)
            emit(RequestResponse.Success(data = product))
        } catch (e: Exception) {
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }

    fun getAppReviews(): LiveData<RequestResponse<List<AppReviewModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val reviews = monetizationService.getAppReviews()
            emit(RequestResponse.Success(data = reviews))
        } catch (e: Exception) {
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }

    fun getDoubtSolverProfiles(): LiveData<RequestResponse<List<DoubtSolverProfileModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val profiles = monetizationService.getDoubtSolverProfiles()
            emit(RequestResponse.Success(data = profiles))
        } catch (e: Exception) {
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }

    fun getRemainingDoubtTickets(): LiveData<RequestResponse<UserTicketsModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // This is the only method that uses doubtSolveService.
            val userTickets = doubtSolveService.getRemainingDoubtSolveTickets()
            emit(RequestResponse.Success(data = userTickets))
        } catch (ex: Exception) {
            emit(RequestResponse.Error(message = ex.message ?: ""))
        }
    }

    fun getConversationPage(subjectID: String): LiveData<RequestResponse<ConversationPageModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // Only the first conversation page is kept; an empty list makes first() throw, which
            // yields Error.
            val userTickets = monetizationService.listConversationPages(
                subjectID = subjectID
            ).first()
            emit(RequestResponse.Success(data = userTickets))
        } catch (ex: Exception) {
            emit(RequestResponse.Error(message = ex.message ?: ""))
        }
    }

    fun getGradeGroupName(): LiveData<RequestResponse<UserGradeBoardNameModel>> = liveData {
        emit(RequestResponse.Loading())
        try {

            // getUser() is called once for each id.
            val gradeID = userService.getUser().userGradeGroupID
            val boardID = userService.getUser().boardID

            // A null or empty id skips the lookup and yields a blank name. For example, a null
            // boardID with gradeID "g1" emits a blank board name and the name of grade group "g1".
            val boardname = if (boardID.isNullOrEmpty()) {
                ""
            } else {
                academicsService.getBoard(boardID).name
            }

            val grdegroupname = if (gradeID.isNullOrEmpty()) {
                ""
            } else {
                academicsService.getGradeGroup(gradeID).name
            }

            // The model carries the looked-up display names, not the ids.
            emit(
                RequestResponse.Success(
                    data = UserGradeBoardNameModel(
                        board = boardname,
                        grade = grdegroupname
                    )
                )
            )
        } catch (ex: Exception) {
            // A failure in either lookup discards both names, so a partial model is never emitted.
            emit(RequestResponse.Error(message = ex.message ?: ""))
        }
    }


}
