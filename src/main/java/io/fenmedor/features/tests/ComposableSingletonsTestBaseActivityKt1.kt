/*
 * Draws shared popups over a full-screen Box: it observes four LiveData streams held by PopupState
 * and hands each current value to its popup or bottom sheet composable, so posting a new state to
 * one of them recomposes that overlay.
 */
package io.fenmedor.features.tests

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.GeneralPopup
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.videoPlayer.web.GeneralVideoPlayerPopup
import io.fenmedor.core.ui.videoPlayer.web.GeneralVideoPlayerState
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheet
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheetState
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.EcatScoreBottomSheet
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.EcatScoreBottomSheetState

internal object ComposableSingletonsTestBaseActivityKt1 {
    @Composable
    operator fun invoke() {
        // Each initial state is built with false and applies until the LiveData emits its first
        // value.
        val courseUpgradeState = PopupState.courseUpgradeBottomSheetLiveData.observeAsState(
            CourseUpgradeBottomSheetState(false)
        )
        val ecatScoreState = PopupState.ecatScoreBottomSheetStateLiveData.observeAsState(
            EcatScoreBottomSheetState(false)
        )
        // Unlike the other three, this stream is obtained by calling a function on PopupState.
        val generalPopupState = PopupState.generalPopupStateLiveData().observeAsState(
            DoubleButtonPopupState(false)
        )
        val videoPlayerState = PopupState.generalVideoPlayerLiveData.observeAsState(
            GeneralVideoPlayerState(false)
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Box stacks children in declaration order, so later ones draw over earlier ones; the
            // video player, declared last, sits on top.
            GeneralPopup(popupState = generalPopupState.value)
            CourseUpgradeBottomSheet(
                state = courseUpgradeState.value
            )
            EcatScoreBottomSheet(state = ecatScoreState.value)
            GeneralVideoPlayerPopup(
                modifier = Modifier.fillMaxSize(),
                state = videoPlayerState.value
            )
        }
    }
}
