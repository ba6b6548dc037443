/*
 * Opens the video feedback dialog by setting its Compose flag to true; this action never sets it
 * back to false.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import androidx.compose.runtime.MutableState

internal class DoubtQueryVideoScreenFeedbackDialogAction(
    private val videoFeedbackDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        videoFeedbackDialog.value = true
    }
}
