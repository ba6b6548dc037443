/*
 * Adds payment and doubt-solving state to the home screen view model. Each public LiveData method
 * emits Loading first, then either Success with the service result or Error with the exception's
 * message, which is empty when there is none. The active-package and product lookups both find the
 * user's grade through the user's grade group ID. The elapsed-time helper reads the stored doubt
 * start time and clears it.
 */
package io.fenmedor.features.home.traditional

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.home.HomeScreenViewModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.user.UserService

open class HomeScreenTraditionalViewModel(
    private val academicsService: AcademicsService,
    private val userService: UserService,
    private val monetizationService: MonetizationService,
    private val doubtSolveService: DoubtSolveService
) :
    HomeScreenViewModel(academicsService, userService, doubtSolveService) {

    fun getUserDoubtStatus(): LiveData<RequestResponse<UserPaymentStatusModel>> =
        liveData {
            emit(RequestResponse.Loading())
            try {
                emit(RequestResponse.Success(monetizationService.getDoubtSolvePaymentStatus()))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }

    // Falls back to an unsubscribed package when grade access can't be fetched.
    @Throws(GraphqlException::class)
    private suspend fun getPaymentStatus(): PackageModel {
        val gradeGroupId = userService.getUser().userGradeGroupID
        // A null grade group ID throws here, outside the try below, so getActivePackage reports it
        // as Error. A null grade gives an empty grade ID, which is still sent to the access check.
        val grade = academicsService.getGrade(gradeGroupId!!)
        val gradeId = grade?.id.orEmpty()
        printLog("gradeID", gradeId)
        // Only a failed access lookup falls back to an unsubscribed package with two empty
        // strings.
        return try {
            val result = monetizationService.getGradeAccess(gradeId)
            PackageModel(result)
        } catch (e: Exception) {
            printLog("ewwewe", e.message.orEmpty())
            PackageModel(UserPaymentStatusModel.UNSUBSCRIBED,"","")
        }
    }

    fun getActivePackage(): LiveData<RequestResponse<PackageModel>> =
        liveData {
            emit(RequestResponse.Loading())
            try {
                emit(RequestResponse.Success(getPaymentStatus()))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }

    fun getProduct(): LiveData<RequestResponse<ProductModel>> =
        liveData {
            emit(RequestResponse.Loading())
            try {
                val id = userService.getUser().userGradeGroupID!!
                val products =
                    monetizationService.getProductByAcademicResource(
                        academicsService.getGrade(id)?.id.orEmpty()
                    )
                // An empty product list makes first() throw NoSuchElementException, which is
                // emitted as Error.
                emit(RequestResponse.Success(products.first()))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }

    fun getDoubtQueryTimeElapsedInSeconds(): Int {
        val doubtStartTime = doubtSolveService.getDoubtQueryStartTime()
        // Zero means no start time is stored, so 0 is returned and nothing is removed.
        return if (doubtStartTime == 0L) {
            0
        } else {
            // The stored start is removed before the elapsed time is computed. Integer division
            // truncates: a start of 10,000 ms and a current time of 75,500 ms give 65,500 / 1000 =
            // 65 seconds.
            doubtSolveService.removeDoubtQueryStartTime()
            ((System.currentTimeMillis() - doubtStartTime) / 1000).toInt()
        }
    }
}
