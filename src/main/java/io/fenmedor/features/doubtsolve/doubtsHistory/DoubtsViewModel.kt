/*
 * Exposes the doubt-solving service to the UI in two styles: paged Flows for saved and previous
 * doubts, and LiveData streams for renaming and bookmark removal. Each paged flow builds a Pager
 * whose SolvedDoubtsPagingSource gets a lambda that calls the matching suspend fetch with a
 * continuation token. Each mutation runs in a liveData builder that emits Loading first, then
 * Success with the service result or Error with the exception message.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.doubtsolve.doubtsHistory.paging.PagingConstants
import io.fenmedor.features.doubtsolve.doubtsHistory.paging.SolvedDoubtsPagingSource
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.doubtsolve.models.SolvedDoubtBookmarkModel
import io.fenmedor.services.doubtsolve.models.SolvedDoubtListModel
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel
import kotlinx.coroutines.flow.Flow

open class DoubtsViewModel(private val doubtSolveService: DoubtSolveService): ViewModel() {
    fun getSavedDoubtsPage(pagingConfig: PagingConfig = PagingConstants.defaultPageConfig):
            Flow<PagingData<SolvedDoubtModel>> {
        // The factory lambda runs whenever the Pager needs a fresh source, such as after
        // invalidation, so each source pages again from the token it is given.
        return Pager(pagingConfig){
            SolvedDoubtsPagingSource { nextToken ->
                getSavedDoubts(nextToken)
            }
        }.flow
    }

    fun getPreviousDoubtsPage(pagingConfig: PagingConfig = PagingConstants.defaultPageConfig):
            Flow<PagingData<SolvedDoubtModel>> {
        return Pager(pagingConfig){
            SolvedDoubtsPagingSource { nextToken ->
                getPreviousDoubts(nextToken)
            }
        }.flow
    }
    /**
     * Passes the token to the service unchanged; the null default lets callers fetch without one.
     */
    suspend fun getSavedDoubts(nextToken: String? = null): SolvedDoubtListModel{
        return doubtSolveService.getSavedDoubts(nextToken)
    }

    suspend fun getPreviousDoubts(nextToken: String? = null): SolvedDoubtListModel{
        return doubtSolveService.getPreviousDoubts(nextToken)
    }

    fun renameSolvedDoubt(id: String, name: String): LiveData<RequestResponse<SolvedDoubtModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val solvedDoubtModel = doubtSolveService.renameSolvedDoubt(id, name)
            emit(RequestResponse.Success(solvedDoubtModel))
        }
        catch (e: Exception){
            // A null exception message becomes an empty string, so Error always carries text.
            emit(RequestResponse.Error(e.message?: ""))
        }
    }


    /**
     * Takes the name before the id, the reverse of renameSolvedDoubt, and passes them to the
     * service in that order.
     */
    fun renameSolvedDoubtBookmark(name: String, solvedDoubtID: String): LiveData<RequestResponse<SolvedDoubtBookmarkModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val solvedDoubtBookmarkModel = doubtSolveService.renameSolvedDoubtBookmark(name, solvedDoubtID)
            emit(RequestResponse.Success(solvedDoubtBookmarkModel))
        }
        catch (e: Exception){
            emit(RequestResponse.Error(e.message?: ""))
        }
    }

    fun removeSolvedDoubtBookmark(name: String, solvedDoubtID: String): LiveData<RequestResponse<SolvedDoubtBookmarkModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // Removal goes through updateSolvedDoubtBookmark with false as its third argument.
            val solvedDoubtBookmarkModel = doubtSolveService.updateSolvedDoubtBookmark(name, solvedDoubtID, false)
            emit(RequestResponse.Success(solvedDoubtBookmarkModel))
        }
        catch (e: Exception){
            emit(RequestResponse.Error(e.message?: ""))
        }
    }
}
