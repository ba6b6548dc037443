/*
 * Reports video start and end to the view model from lifecycle events. ON_RESUME sends a start
 * event for the current query's solution. ON_PAUSE sends an end event with that solution and the
 * playback position held in currentPosition. All other events are ignored.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

internal class DoubtQueryVideoScreenLifecycleObserver(
    private val viewModel: DoubtSolveUIViewModel,
    private val currentPosition: MutableState<Long>,
    private val queryDelegate: MutableState<DoubtQueryModel?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The query is read when the event arrives, so a null query still triggers the call, with
        // a null solution.
        if (event == Lifecycle.Event.ON_RESUME) {
            val query = queryDelegate.value
            viewModel.videoStartEvent(
                query?.solution
            )
            return
        }
        // Reaching here means the event was not ON_RESUME, because that branch returns early.
        if (event == Lifecycle.Event.ON_PAUSE) {
            val query = queryDelegate.value
            viewModel.videoEndEvent(
                query?.solution,
                currentPosition.value
            )
        }
    }
}
