/*
 * Draws the dashboard's popups from PopupState's LiveData. MainPopupsContent observes four streams
 * and composes each popup that has a state. EditProfileBottomSheet lets the user pick a grade, an
 * academic group and a board. It loads its choices through HomeScreenTraditionalUIViewModel and
 * keeps the picks in remembered state. On save it logs an event and calls updateUserGrade, and on
 * success it runs the state's callback and hides itself through PopupState.
 */
package io.fenmedor.features.dashboard.main.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.popup.CustomToastState
import io.fenmedor.core.ui.popup.EditProfileMenuState
import io.fenmedor.core.ui.popup.GeneralPopup
import io.fenmedor.core.ui.popup.PopupBaseLayout
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.popup.RatePopup
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.home.traditional.models.BottomSheetSelectionModel
import io.fenmedor.features.home.ui.HomeScreenTraditionalUIViewModel
import io.fenmedor.features.onboarding.ui.onboardingScreen.AcademicGroupGrid
import io.fenmedor.features.onboarding.ui.onboardingScreen.BoardsGrid
import io.fenmedor.features.onboarding.ui.onboardingScreen.GradeGroupsGrid

/**
 * The dashboard's popups, drawn over its content: the general two-button popup (logout), the rate
 * popup and the change grade/board sheet. Each shows while PopupState holds a visible state for it.
 */
@Composable
fun MainPopupsContent() {
    // Each observed value is null until its LiveData has one, and the matching popup is left out
    // while it is null.
    val generalPopup = PopupState.generalPopupStateLiveData().observeAsState()
    val ratePopup = PopupState.ratingPopupLiveData.observeAsState()
    val editProfileSheet = PopupState.getEditProfileBottomSheetLiveData().observeAsState()
    val customToast = PopupState.customToastLiveData.observeAsState()

    // The general and rate popups are composed whenever a state exists; any visibility check is
    // left to GeneralPopup and RatePopup.
    generalPopup.value?.let { GeneralPopup(it) }
    ratePopup.value?.let { RatePopup(it) }
    // The sheet and toast are composed only while their flag is true, so hiding the sheet also
    // drops its remembered picks.
    editProfileSheet.value?.let { if (it.visible) EditProfileBottomSheet(it) }
    customToast.value?.let { if (it.state) CustomToast(it) }
}

/**
 * The toast a screen toggles through PopupState (a locked lesson's "buy to unlock"): a bar at the
 * bottom whose tap runs the state's click.
 */
@Composable
fun CustomToast(state: CustomToastState) {
    // Filling the screen with BottomCenter alignment pins the bar to the bottom, and the padding
    // keeps it off the edges.
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
        // A tap does nothing when onClick is null. The padding follows background and clickable,
        // so the whole coloured bar is the tap target.
        PrimaryMediumText(
            text = state.text,
            color = Color.White,
            modifier = Modifier
                .background(secondaryTextColor, RoundedCornerShape(8.dp))
                .clickable { state.onClick?.invoke() }
                .padding(12.dp)
        )
    }
}

/**
 * Change grade/board sheet: the user's grade, group and board are preselected; saving updates the
 * user and calls the state's onUserUpdated before closing.
 */
@Composable
fun EditProfileBottomSheet(
    state: EditProfileMenuState,
    viewModel: HomeScreenTraditionalUIViewModel = hiltViewModel()
) {
    // Owner for the LiveData observers below, which are removed once its lifecycle is destroyed.
    val owner = LocalLifecycleOwner.current
    // Null until selection data arrives; until then nothing is drawn inside the popup.
    val data = remember { mutableStateOf<BottomSheetSelectionModel?>(null) }
    // Current picks, seeded from the user's current grade, group and board when data loads, then
    // changed by taps.
    val gradeID = remember { mutableStateOf<String?>(null) }
    val groupID = remember { mutableStateOf<String?>(null) }
    val boardID = remember { mutableStateOf<String?>(null) }
    // True only while the update reports Loading, which blocks repeated saves.
    val isSaving = remember { mutableStateOf(false) }

    // Keyed on state, so a new EditProfileMenuState logs the choose event again and observes the
    // data again.
    LaunchedEffect(state) {
        viewModel.onProfileBoardChooseEvent(state.source)
        viewModel.getBottomSheetSelectionData().observe(owner) {
            // Loading and Error leave everything unchanged, so a failed load keeps the sheet
            // empty.
            if (it is RequestResponse.Success) {
                data.value = it.data
                gradeID.value = it.data?.currentUserGradeGroupID
                groupID.value = it.data?.currentAcademicGroupID
                boardID.value = it.data?.currentBoardID
            }
        }
    }

    PopupBaseLayout(
        visible = true,
        onDismiss = { state.onDismiss(state) },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The popup still shows and can be dismissed, but its content is empty while data is null.
        val model = data.value ?: return@PopupBaseLayout
        // Null when the picked ID is not in the list. Then neither the group nor the board section
        // shows, and save returns early.
        val grade = model.grades.firstOrNull { it.id == gradeID.value }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
                .padding(vertical = 20.dp)
        ) {
            PrimaryMediumText(
                text = stringResource(R.string.grade),
                fontSize = 16.sp,
                color = secondaryTextColor,
                modifier = Modifier.padding(horizontal = 30.dp)
            )
            // Picking a grade clears the group, because groups come from the grade's own list. The
            // board pick is kept.
            GradeGroupsGrid(
                modifier = Modifier.heightIn(max = 220.dp),
                selectedOption = grade,
                list = model.grades,
                onItemSelected = {
                    gradeID.value = it.id
                    groupID.value = null
                }
            )
            if (grade?.academicGroupModels?.isNotEmpty() == true) {
                AcademicGroupGrid(
                    modifier = Modifier.heightIn(max = 120.dp),
                    list = grade.academicGroupModels,
                    selectedOption = grade.academicGroupModels.firstOrNull { it.id == groupID.value },
                    onItemSelected = { groupID.value = it.id }
                )
            }
            // The board section appears only for a grade with boards. A board picked earlier
            // survives a grade change but is dropped at save if the new grade has none.
            if (grade?.hasBoards == true) {
                PrimaryMediumText(
                    text = stringResource(R.string.board),
                    fontSize = 16.sp,
                    color = secondaryTextColor,
                    modifier = Modifier.padding(horizontal = 30.dp)
                )
                BoardsGrid(
                    modifier = Modifier.heightIn(max = 220.dp),
                    selectedOption = model.boards.firstOrNull { it.id == boardID.value },
                    list = model.boards,
                    onItemSelected = {
                        boardID.value = it.id
                        viewModel.onProfileBoardSelectEvent(it.name, state.source)
                    }
                )
            }
            // Save does nothing without a grade or while a save is in flight. With a board-less
            // grade and an earlier pick "b1", the board sent is null and its logged name is "".
            // The event gets the new grade and board names, the source, the old board and grade
            // names (empty when not found), then the screen.
            PrimaryButton(
                title = stringResource(R.string.saveChanges),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorPrimary),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                onClick = {
                    val selected = grade ?: return@PrimaryButton
                    if (isSaving.value) return@PrimaryButton
                    val board = if (selected.hasBoards) boardID.value else null
                    viewModel.onProfileSwitchSaveEvent(
                        selected.name,
                        model.boards.firstOrNull { it.id == board }?.name.orEmpty(),
                        state.source,
                        model.boards.firstOrNull { it.id == model.currentBoardID }?.name.orEmpty(),
                        model.grades.firstOrNull { it.id == model.currentUserGradeGroupID }?.name.orEmpty(),
                        state.screen
                    )
                    viewModel.updateUserGrade(selected.id, board, groupID.value).observe(owner) {
                        // Loading sets the flag and any other response clears it, so a failed save
                        // can be tapped again.
                        isSaving.value = it is RequestResponse.Loading
                        if (it is RequestResponse.Success) {
                            // The caller's callback runs before the sheet is hidden.
                            state.onUserUpdated()
                            PopupState.hideEditProfileBottomSheet()
                        }
                    }
                }
            )
        }
    }
}
