/*
 * Handles a submitted feedback string by handing it, with the view model, lifecycle owner, query
 * holder and context, to onFeedbackSubmitClick, then clearing the videoFeedbackDialog flag.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

internal class VideoFeedbackSubmit(
    private val videoFeedbackDialog: MutableState<Boolean>,
    private val viewModel: DoubtSolveUIViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val queryDelegate: MutableState<DoubtQueryModel?>,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(it: String) {
        onFeedbackSubmitClick(
            viewModel,
            lifecycleOwner,
            queryDelegate,
            context,
            it
        )
        // This runs only after onFeedbackSubmitClick returns, so that call still sees the flag
        // set.
        videoFeedbackDialog.value = false
    }
}
