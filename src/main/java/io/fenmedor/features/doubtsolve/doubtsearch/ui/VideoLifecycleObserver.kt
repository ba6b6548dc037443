/*
 * Reports a video start on resume and a video end on pause for whichever lesson is selected at
 * that moment, reading the state holders when the event arrives rather than at construction.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

internal class VideoLifecycleObserver(
    private val viewModel: DoubtSolveUIViewModel,
    private val currentPosition: MutableState<Long>,
    private val selectedLessonState: MutableState<DoubtLessonModel?>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The selected lesson may be null here and is passed to the view model as is.
            viewModel.videoStartEvent(selectedLessonState.value)
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // The position is whatever the holder contains when the pause arrives, so it must be
            // kept current for the end event to carry the right offset; all other lifecycle events
            // are ignored.
            viewModel.videoEndEvent(selectedLessonState.value, currentPosition.value)
        }
    }
}
