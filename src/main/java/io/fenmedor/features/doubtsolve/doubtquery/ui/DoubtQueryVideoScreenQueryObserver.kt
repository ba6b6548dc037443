/*
 * Reacts to each query delivered by an observed source. It stores the value in the shared query
 * holder, sends a video start event for its solution, then requests the bookmark status and like
 * status for that query. Those two requests read the query through the holder, so the store must
 * happen first.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

internal class DoubtQueryVideoScreenQueryObserver(
    private val viewModel: DoubtSolveUIViewModel,
    private val queryDelegate: MutableState<DoubtQueryModel?>,
    private val lifecycleOwner: LifecycleOwner,
    private val bookmarkStatus: MutableState<Boolean>,
    private val doubtLikeStatus: MutableState<LikeStatusModel>
) : Observer<DoubtQueryModel?> {
    override fun onChanged(value: DoubtQueryModel?) {
        queryDelegate.value = value
        val query = queryDelegate.value
        // A null value still reaches videoStartEvent, as a null solution.
        viewModel.videoStartEvent(
            query?.solution
        )
        doubtQueryVideoScreenGetBookmarkStatus(
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            query = queryDelegate,
            bookmarkStatus = bookmarkStatus
        )
        // The like-status request runs after the bookmark request, and both get the same holder
        // that was just updated.
        doubtQueryVideoScreenGetDoubtLikeStatus(
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            query = queryDelegate,
            doubtLikeStatus = doubtLikeStatus
        )
    }
}
