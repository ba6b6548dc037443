/*
 * Handles submitted feedback text in three steps run in order on each invoke: an event goes to the
 * view model, the selected lesson is disliked with the text as its reason, and the user is sent to
 * the search screen for the same question.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

internal class FeedbackSubmitHandler(
    private val viewModel: DoubtSolveUIViewModel,
    private val questionId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val selectedLessonState: MutableState<DoubtLessonModel?>,
    private val doubtLikeStatus: MutableState<LikeStatusModel>,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(feedbackText: String) {
        // Fires before the dislike is recorded, so the event has already gone out even if a later
        // call throws.
        viewModel.onAutoToManualSolEvent()
        // The feedback text is forwarded as the reason unchanged, so an empty submission is passed
        // on as it is.
        dislikeDoubtLesson(
            viewModel = viewModel,
            qid = questionId,
            lifecycleOwner = lifecycleOwner,
            selectedLessonState = selectedLessonState,
            doubtLikeStatus = doubtLikeStatus,
            reason = feedbackText
        )
        // Runs right after dislikeDoubtLesson returns; anything that call starts asynchronously is
        // not awaited here.
        navigateToSearchScreen(
            context = context,
            questionId = questionId
        )
    }
}
