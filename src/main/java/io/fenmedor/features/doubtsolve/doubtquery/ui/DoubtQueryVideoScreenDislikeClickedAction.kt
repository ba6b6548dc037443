/*
 * Turns a dislike tap into a () -> Unit that passes only the like-status and reaction-dialog
 * holders to doubtQueryVideoScreenOnDislikeClicked, with no view model or lifecycle owner.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import androidx.compose.runtime.MutableState

import io.fenmedor.features.doubtsolve.models.LikeStatusModel

internal class DoubtQueryVideoScreenDislikeClickedAction(
    private val doubtLikeStatus: MutableState<LikeStatusModel>,
    private val videoReactionDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        doubtQueryVideoScreenOnDislikeClicked(
            doubtLikeStatus = doubtLikeStatus,
            videoReactionDialog = videoReactionDialog
        )
    }
}
