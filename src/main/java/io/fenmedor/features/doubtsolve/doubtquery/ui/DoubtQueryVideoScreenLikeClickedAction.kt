/*
 * Turns a like tap into a () -> Unit that forwards the like-status holder, view model, lifecycle
 * owner and query holder to doubtQueryVideoScreenOnLikeClicked. Unlike the dislike tap, it gets
 * the view model and lifecycle owner instead of the reaction-dialog holder.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

internal class DoubtQueryVideoScreenLikeClickedAction(
    private val doubtLikeStatus: MutableState<LikeStatusModel>,
    private val viewModel: DoubtSolveUIViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val queryDelegate: MutableState<DoubtQueryModel?>
) : () -> Unit {
    override fun invoke() {
        doubtQueryVideoScreenOnLikeClicked(
            doubtLikeStatus = doubtLikeStatus,
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            query = queryDelegate
        )
    }
}
