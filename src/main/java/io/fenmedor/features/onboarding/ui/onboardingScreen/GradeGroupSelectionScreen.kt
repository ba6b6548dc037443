/*
 * Renders an onboarding step where the user picks a grade or course from a two-column grid and
 * then, if that choice carries academic groups, one group from a second grid below it. The screen
 * holds no state. Current selections arrive as parameters and every tap goes out through a
 * callback, so the caller must feed the chosen models back before any highlight changes. While
 * loading, a shimmer grid takes the grade grid's place. Both grids draw their cells with
 * GradeGroupItem and mark a cell selected when its id equals the selected model's id.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.services.academics.models.AcademicGroupModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.UserGradeGroupModel

/**
 * Nothing here checks that a grade or group has been chosen before onContinueClick runs, so the
 * caller has to handle a missing selection.
 */
@Composable
internal fun GradeGroupSelectionScreen(
    list: List<UserGradeGroupModel>,
    isLoading: Boolean,
    selectedOption: UserGradeGroupModel?,
    onGradeGroupSelected: (UserGradeGroupModel) -> Unit,
    selectedAcademicsGrade: AcademicGroupModel?,
    onAcademicsGroupSelected: (AcademicGroupModel) -> Unit,
    onContinueClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryRegularText(
            text = "Apna grade/course select karein",
            fontSize = 18.sp,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = secondaryTextColor
        )
        // The shimmer and the grade grid both take weight(1f), so either one fills the height left
        // after the title and the layout does not shift when loading ends.
        if (isLoading) {
            OnBoardingShimmerGrid(modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
        } else {
            GradeGroupsGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                list = list,
                selectedOption = selectedOption,
                onItemSelected = onGradeGroupSelected
            )
        }

        // The safe-call chain is false when no grade is selected, when its group list is null, or
        // when that list is empty, so the group section appears only for a grade with at least one
        // group. A selectedAcademicsGrade kept from another grade highlights nothing here unless
        // its id matches one in this list.
        if (selectedOption?.academicGroupModels?.isNotEmpty() == true) {
            PrimaryRegularText(
                text = "Apna group select karein",
                fontSize = 18.sp,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = secondaryTextColor
            )
            AcademicGroupGrid(
                modifier = Modifier.fillMaxWidth(),
                list = selectedOption.academicGroupModels,
                selectedOption = selectedAcademicsGrade,
                onItemSelected = onAcademicsGroupSelected
            )
        }

        PrimaryButton(
            text = "Continue",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 50.dp),
            onClick = onContinueClick
        )
    }

}


/**
 * Unlike the grade grid, every cell here is passed comingSoon = false and forwards its tap, so
 * each group can be selected.
 */
@Composable
fun AcademicGroupGrid(
    modifier: Modifier = Modifier,
    list: List<AcademicGroupModel>,
    selectedOption: AcademicGroupModel?,
    onItemSelected: (AcademicGroupModel) -> Unit
) {
    // With two fixed columns, five items make three rows and the last row holds one cell.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .padding(horizontal = 30.dp)
            .padding(top = 20.dp)
    ) {
        itemsIndexed(list) { index, model ->
            GradeGroupItem(
                index = index,
                name = model.name,
                comingSoon = false,
                isSelected = model.id == selectedOption?.id,
                onItemSelected = {
                    onItemSelected(model)
                })
        }
    }
}

@Composable
fun GradeGroupsGrid(
    modifier: Modifier = Modifier,
    selectedOption: UserGradeGroupModel?,
    list: List<UserGradeGroupModel>,
    onItemSelected: (UserGradeGroupModel) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .padding(horizontal = 30.dp)
            .padding(top = 20.dp)
    ) {
        // Coming-soon grades are still drawn, flagged through comingSoon, so they stay visible
        // even though a tap on them does nothing.
        itemsIndexed(list) { index, model ->
            GradeGroupItem(
                index = index,
                name = model.name,
                comingSoon = (model.availabilityModel == AvailabilityModel.COMING_SOON),
                isSelected = model.id == selectedOption?.id,
                onItemSelected = {
                    // Grades marked as coming soon can't be selected
                    if (model.availabilityModel != AvailabilityModel.COMING_SOON) onItemSelected(
                        model
                    )
                })
        }
    }
}
