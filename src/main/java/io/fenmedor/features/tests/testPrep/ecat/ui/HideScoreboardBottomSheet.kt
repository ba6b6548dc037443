/*
 * Stateless callback that hides the ECAT score bottom sheet for the given sheet state through
 * PopupState, passing true as its flag.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.EcatScoreBottomSheetState

private object HideScoreboardBottomSheet : (EcatScoreBottomSheetState) -> Unit {
    override fun invoke(sheetState: EcatScoreBottomSheetState) {
        PopupState.hideEcatScoreBottomSheet(sheetState, true)
    }
}
