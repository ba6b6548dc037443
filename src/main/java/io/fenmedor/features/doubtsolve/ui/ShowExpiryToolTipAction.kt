/*
 * Click handler that passes the view model, the tooltip visibility state and the tickets state to
 * showExpiryToolTip, reporting no event directly.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.runtime.MutableState
import io.fenmedor.services.monetization.models.UserTicketsModel

internal class ShowExpiryToolTipAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val showExpiryToolTipState: MutableState<Boolean>,
    private val userTicketsState: MutableState<UserTicketsModel?>
) : Function0<Unit> {

    override fun invoke() {
        showExpiryToolTip(viewModel, showExpiryToolTipState, userTicketsState)
    }
}
