/*
 * Looks up the signed-in user's grade and gives the UI that grade's access status and product as
 * LiveData. Each lookup gets the user, then the grade from the user's grade group, then queries
 * the monetization service with the grade id, or an empty id when no grade is returned. Each
 * LiveData emits Loading first, then one Success or Error.
 */
package io.fenmedor.features.tests.testPrep

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.user.UserService
import javax.inject.Inject

open class TestPrepTestsViewModel @Inject constructor(
    private val academicsService: AcademicsService,
    private val monetizationService: MonetizationService,
    private val userService: UserService,
) : ViewModel() {

    @Throws(GraphqlException::class)
    suspend fun getPaymentStatus(): PackageModel {
        // Only the access lookup is inside the try, so failures from getUser or getGrade,
        // including a null userGradeGroupID, reach the caller.
        val user = userService.getUser()
        val grade = academicsService.getGrade(user.userGradeGroupID!!)
        try {
            val status = monetizationService.getGradeAccess(grade?.id ?: "")
            return PackageModel(status)
        } catch (e: Exception) {
            printLog("ewwewe", e.message ?: "")
        }

        // Fall back to an unsubscribed package when the access lookup fails
        return PackageModel(UserPaymentStatusModel.UNSUBSCRIBED, "", "")
    }

    fun getActivePackage(): LiveData<RequestResponse<PackageModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // Any exception that escapes getPaymentStatus becomes an Error emission here.
            val data = getPaymentStatus()
            emit(RequestResponse.Success(data))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getProduct(): LiveData<RequestResponse<ProductModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val user = userService.getUser()
            val grade = academicsService.getGrade(user.userGradeGroupID!!)

            val data =
                monetizationService.getProductByAcademicResource(grade?.id ?: "")

            // An empty product list makes first() throw, and the catch below turns that into an
            // Error emission.
            emit(RequestResponse.Success(data.first()))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }
}
