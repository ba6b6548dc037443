package io.fenmedor.features.tests

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.GeneralPopup
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.videoPlayer.web.GeneralVideoPlayerPopup
import io.fenmedor.core.ui.videoPlayer.web.GeneralVideoPlayerState
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheet
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheetState
import io.fenmedor.services.user.models.UserModel

/**
 * The overlays of a test screen: the confirmation popup, the upgrade sheet and the solution video.
 */
@Composable
fun PopupsView(
    generalPopupState: LiveData<DoubleButtonPopupState>,
    getUserData: () -> UserModel?,
    courseToUpgrade: LiveData<CourseUpgradeBottomSheetState>,
    showUpgradeCourseBottomSheet: LiveData<Boolean>,
) {
    val popupState by generalPopupState.observeAsState(DoubleButtonPopupState(false))
    val upgradeState by courseToUpgrade.observeAsState(CourseUpgradeBottomSheetState(false))
    val showUpgrade by showUpgradeCourseBottomSheet.observeAsState(false)
    val videoPlayerState by PopupState.generalVideoPlayerLiveData.observeAsState(GeneralVideoPlayerState(false))
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        GeneralPopup(popupState)
        CourseUpgradeBottomSheet(state = upgradeState.copy(visible = showUpgrade && upgradeState.visible))
        GeneralVideoPlayerPopup(modifier = Modifier.fillMaxSize(), state = videoPlayerState)
    }
}
