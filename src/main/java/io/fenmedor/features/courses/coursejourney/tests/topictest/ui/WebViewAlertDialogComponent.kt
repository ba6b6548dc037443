/*
 * Shows GeneralPopup for whatever state PopupState's shared LiveData publishes.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.GeneralPopup
import io.fenmedor.core.ui.popup.PopupState

/**
 * The scoreboard's alert layer: shows the general popup whenever PopupState raises one.
 */
@Composable
fun WebViewAlertDialogComponent() {
    // Until the LiveData emits, the popup uses DoubleButtonPopupState(false). Each later state
    // recomposes the popup.
    val popupState by PopupState.generalPopupStateLiveData().observeAsState(DoubleButtonPopupState(false))
    GeneralPopup(popupState = popupState)
}
