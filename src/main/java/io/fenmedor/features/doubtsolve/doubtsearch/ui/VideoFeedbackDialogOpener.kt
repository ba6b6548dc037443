/*
 * Sets the shared dialog flag to true on each invoke, which any composable reading that state
 * sees; this class never sets it back to false.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import androidx.compose.runtime.MutableState

internal class VideoFeedbackDialogOpener(
    private val videoFeedbackDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        videoFeedbackDialog.value = true
    }
}
