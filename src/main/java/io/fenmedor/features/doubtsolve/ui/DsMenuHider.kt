/*
 * Function object that hides the doubt-solve menu by handing its state to PopupState.hideDSMenu.
 */
package io.fenmedor.features.doubtsolve.ui

import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.doubtsolve.subViews.DoubtSolveMenuState

object DsMenuHider: (DoubtSolveMenuState) -> Unit {
    override fun invoke(menuState: DoubtSolveMenuState) {
        PopupState.hideDSMenu(menuState)
    }
}
