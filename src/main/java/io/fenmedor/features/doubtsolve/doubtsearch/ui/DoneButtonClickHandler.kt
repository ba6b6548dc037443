/*
 * Packages the arguments of onDoneButtonClicked into an object usable as a no-argument click
 * callback, forwarding all eleven constructor fields by name on each invoke.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

/**
 * Takes the same values as BackClickHandler except fullscreenState, so both buttons can share the
 * same state holders and act on one view of playback, coins, likes and the selected lesson.
 */
internal class DoneButtonClickHandler(
    private val isSampleQuestion: Boolean,
    private val videoPlaying: MutableState<Boolean>,
    private val context: Context,
    private val closeImageView: () -> Unit,
    private val coinsState: MutableState<String>,
    private val doubtLikeStatus: MutableState<LikeStatusModel>,
    private val viewModel: DoubtSolveUIViewModel,
    private val questionId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val selectedLessonState: MutableState<DoubtLessonModel?>,
    private val videoReactionDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // closeImageView is passed on as a function, not called here; whether and when it runs is
        // decided by onDoneButtonClicked.
        onDoneButtonClicked(
            isSampleQuestion = isSampleQuestion,
            videoPlaying = videoPlaying,
            context = context,
            closeImageView = closeImageView,
            coinsState = coinsState,
            doubtLikeStatus = doubtLikeStatus,
            viewModel = viewModel,
            questionId = questionId,
            lifecycleOwner = lifecycleOwner,
            selectedLessonState = selectedLessonState,
            videoReactionDialog = videoReactionDialog
        )
    }
}
