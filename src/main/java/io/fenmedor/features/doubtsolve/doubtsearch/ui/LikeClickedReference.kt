/*
 * Captures the like-status and selected-lesson state holders with the view model, question id and
 * lifecycle owner so onLikeClicked can be bound as a no-argument callback.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

// Function reference to onLikeClicked
internal class LikeClickedReference(
    private val doubtLikeStatus: MutableState<LikeStatusModel>,
    private val viewModel: DoubtSolveUIViewModel,
    private val questionId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val selectedLessonState: MutableState<DoubtLessonModel?>,
) : () -> Unit {
    /**
     * Unlike the dislike path, no reaction-dialog state is passed, so nothing here hands
     * onLikeClicked that dialog flag.
     */
    override fun invoke() {
        onLikeClicked(
            doubtLikeStatus = doubtLikeStatus,
            viewModel = viewModel,
            questionId = questionId,
            lifecycleOwner = lifecycleOwner,
            selectedLessonState = selectedLessonState
        )
    }
}
