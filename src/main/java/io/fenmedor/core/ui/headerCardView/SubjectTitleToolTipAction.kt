/*
 * A callback that delegates to showExpiryToolTip with the caller's tooltip callback and the shared
 * visibility state; what gets shown is decided there.
 */
package io.fenmedor.core.ui.headerCardView

import androidx.compose.runtime.MutableState

class SubjectTitleToolTipAction(
    private val onShowExpiryToolTip: () -> Unit,
    private val isToolTipVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showExpiryToolTip(
            onShowExpiryToolTip = onShowExpiryToolTip,
            isToolTipVisible
        )
    }
}
