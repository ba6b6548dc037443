package io.fenmedor.features.doubtsolve.doubtsearch.ui

import androidx.compose.runtime.MutableState

import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

/**
 * Switches the playing lesson and closes the watch session of the previous one before opening one
 * for the new one.
 */
internal class VideoSelectedHandler(
    private val viewModel: DoubtSolveUIViewModel,
    private val isSampleQuestion: Boolean,
    private val questionId: String,
    private val currentPosition: MutableState<Long>,
    private val selectedLessonState: MutableState<DoubtLessonModel?>,
) : Function1<DoubtLessonModel, Unit> {
    override fun invoke(it: DoubtLessonModel) {
        viewModel.videoSelectedEvent(
            model = it,
            isSampleQuestion = isSampleQuestion,
            questionId = questionId
        )
        // This must run before the new lesson is written, otherwise the end event would be filed against
        // the newly picked lesson.
        viewModel.videoEndEvent(selectedLessonState.value, currentPosition.value)
        selectedLessonState.value = it
        // Reads the lesson back from state after the write, so the start event names the lesson
        // just picked.
        viewModel.videoStartEvent(selectedLessonState.value)
    }
}
