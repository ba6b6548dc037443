/*
 * Turns PopupState's general popup LiveData into Compose state, starting from
 * DoubleButtonPopupState(false) until the first emission, and renders each value with GeneralPopup
 * so a newly posted state recomposes the popup.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.GeneralPopup
import io.fenmedor.core.ui.popup.PopupState

/**
 * The compose layer of the active doubt and search screens: the shared two-button popup, such as
 * the cancel-query and wait-for-a-teacher confirmations.
 */
@Composable
fun TestComposeView() {
    val generalPopupState by PopupState.generalPopupStateLiveData().observeAsState(DoubleButtonPopupState(false))
    GeneralPopup(generalPopupState)
}
