/*
 * Binds onShareClick to a no-argument callback, passing the lesson list state and selected lesson
 * with the view model, question id, lifecycle owner and context, then reports a share event.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.core.RequestResponse
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

internal class ShareClickHandler(
    private val viewModel: DoubtSolveUIViewModel,
    private val questionId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val selectedLessonState: MutableState<DoubtLessonModel?>,
    private val doubtLessonsListState: MutableState<RequestResponse<List<DoubtLessonModel>>?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        onShareClick(
            viewModel = viewModel,
            questionId = questionId,
            lifecycleOwner = lifecycleOwner,
            selectedLessonState = selectedLessonState,
            doubtLessonsListState = doubtLessonsListState,
            context = context
        )
        // Sent after onShareClick returns, so it is skipped if that call throws, and it is sent
        // whether or not a share actually took place.
        viewModel.onDoubtSolveShareEvent()
    }
}
