/*
 * Wraps sending dislike feedback as a (String) -> Unit. Each call passes the given text, together
 * with the view model, lifecycle owner, query holder and like-status holder, to
 * doubtQueryVideoScreenDislikeDoubtQuery.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

internal class DoubtQueryVideoScreenDislikeFeedbackAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val queryDelegate: MutableState<DoubtQueryModel?>,
    private val doubtLikeStatus: MutableState<LikeStatusModel>
) : (String) -> Unit {
    /**
     * The feedback string is forwarded as is; an empty string is not filtered out here.
     */
    override fun invoke(feedback: String) {
        doubtQueryVideoScreenDislikeDoubtQuery(
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            query = queryDelegate,
            doubtLikeStatus = doubtLikeStatus,
            feedback = feedback
        )
    }
}
