/*
 * Holds the like-status and reaction-dialog state holders so a no-argument callback can call
 * onDislikeClicked with them; no view model or question id is involved.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import androidx.compose.runtime.MutableState

import io.fenmedor.features.doubtsolve.models.LikeStatusModel

// Function reference to onDislikeClicked
internal class DislikeClickedReference(
    private val doubtLikeStatus: MutableState<LikeStatusModel>,
    private val videoReactionDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onDislikeClicked(doubtLikeStatus = doubtLikeStatus, videoReactionDialog = videoReactionDialog)
    }
}
