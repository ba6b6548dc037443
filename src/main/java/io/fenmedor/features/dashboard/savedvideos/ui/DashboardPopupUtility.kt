/*
 * Composable that observes the two popup LiveData streams in PopupState and always draws both
 * popups, each deciding from its own state whether it shows. It has to be placed in the screen's
 * composition for those popups to appear at all.
 */
package io.fenmedor.features.dashboard.savedvideos.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.GeneralPopup
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.doubtsolve.subViews.SaveDoubtPopup
import io.fenmedor.features.doubtsolve.subViews.SaveDoubtPopupState

/**
 * Draws the popups that the saved-videos screen shows through PopupState: the general
 * confirmation and the rename popup.
 */
@Composable
fun DashboardPopupUtility() {
    // The given initial state is used until the LiveData holds a value.
    val generalPopupState by PopupState.generalPopupStateLiveData().observeAsState(DoubleButtonPopupState(false))
    val saveDoubtPopupState by PopupState.saveDoubtPopupLiveData().observeAsState(SaveDoubtPopupState(false))
    GeneralPopup(popupState = generalPopupState)
    SaveDoubtPopup(popupState = saveDoubtPopupState)
}
