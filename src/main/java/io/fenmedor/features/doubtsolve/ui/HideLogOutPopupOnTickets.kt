/*
 * Stateless singleton callback that hands the received DoubleButtonPopupState to
 * PopupState.hideGeneralPopup to hide that popup.
 */
package io.fenmedor.features.doubtsolve.ui

import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.PopupState

object HideLogOutPopupOnTickets: (DoubleButtonPopupState) -> Unit{
    override fun invoke(
        it: DoubleButtonPopupState
    ) {
        PopupState.hideGeneralPopup(it)
    }
}
