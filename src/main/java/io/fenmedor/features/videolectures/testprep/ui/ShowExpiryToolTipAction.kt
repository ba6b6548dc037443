/*
 * Wraps showExpiryToolTip as a no-argument callback, passing it the visibility state held here.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.runtime.MutableState

internal class ShowExpiryToolTipAction(
    private val isToolTipVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showExpiryToolTip(isToolTipVisible)
    }

}
