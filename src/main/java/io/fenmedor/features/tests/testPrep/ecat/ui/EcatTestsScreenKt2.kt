/*
 * Composes the ECAT test-prep home content as a vertical chain of sections inside a
 * ConstraintLayout: a batch selector, subject list, university grand tests, recommended tests,
 * tests in progress and previous scores. The function keeps no state of its own; data arrives as
 * parameters and every tap is forwarded to a caller callback. Batch choice moves through the
 * MutableState parameters: tapping the selector sets isDropDownOpen to true, which expands
 * TestBatchDropdown, and picking an entry reports the batch and its index and then asks the caller
 * to close. Each section below the selector links its top to the bottom of the section before it,
 * so one that draws nothing collapses and pulls the rest up.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import io.fenmedor.R
import io.fenmedor.features.tests.models.AttemptedTestModel
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.dropDown.DropDownItem
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.HomeCompletedTestList
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.HomeTestInProgressList
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.TryTestList
import io.fenmedor.features.tests.testPrep.subViews.TestBatchDropdown
import io.fenmedor.services.tests.models.TestBatchModel
import io.fenmedor.services.tests.models.TestInProgressModel
import io.fenmedor.services.tests.models.TestModel
import io.fenmedor.services.tests.models.TestScoreModel
import io.fenmedor.services.tests.models.TestSubjectModel
import io.fenmedor.services.tests.models.TestUniversityModel
import io.fenmedor.services.tests.models.UserTestTypeModel

/**
 * Content of the Ecat tests screen, laid out inside a constraint layout.
 */
@Composable
internal fun ConstraintLayoutScope.EcatTestsScreen(
    selectedBatch: MutableState<TestBatchModel?>,
    isDropDownOpen: MutableState<Boolean>,
    subjects: RequestResponse<List<TestSubjectModel>>?,
    onSubjectClick: (TestSubjectModel) -> Unit,
    universities: RequestResponse<List<TestUniversityModel>>?,
    selectedBatchIndex: MutableState<Int>,
    batches: RequestResponse<List<TestBatchModel>>?,
    closeDropDown: () -> Unit,
    onBatchSelected: (TestBatchModel, Int) -> Unit,
    onUniversityClick: (TestUniversityModel) -> Unit,
    recommendedTests: RequestResponse<List<TestModel>>?,
    onTryTestClick: (TestModel) -> Unit,
    onRecommendedTestPositioned: () -> Unit,
    onRecommendedTestsEmpty: () -> Unit,
    testsInProgress: RequestResponse<List<TestInProgressModel>>?,
    seeAllTestsInProgressClick: () -> Unit,
    onTestInProgressClicked: (TestInProgressModel) -> Unit,
    previousTestScores: List<TestScoreModel>?,
    seeAllCompletedTestsClick: () -> Unit,
    previousScoresSubListLoading: Boolean,
    onCompletedTestClicked: (AttemptedTestModel, UserTestTypeModel) -> Unit,
    onCompletedCardExpanded: (TestScoreModel) -> Unit,
) {
    // One call creates all eight references, and the menu reference is linked to the selector's
    // bottom, the same anchor as the subject list, so the expanded menu appears at that spot.
    val (batchesContainer, testSubjectsStateContainer, universityGrandTestGridContainer, universityGrandTestDrpd, universityTestsTitleContainer, tryTestContainer, testsInProgressContainer, completedTestsContainer) = createRefs()

    /* Dropdown to select batch */
    DropDownItem(
        modifier = Modifier
            .constrainAs(batchesContainer) { top.linkTo(parent.top) }
            .fillMaxWidth(),
        selectedItemTitle = selectedBatch.value?.name ?: "Select your batch",
        onSelected = {
            isDropDownOpen.value = true
        },
    )

    /* List of Grand test categories */
    TestSubjectsStateList(
        modifier = Modifier.constrainAs(testSubjectsStateContainer) { top.linkTo(batchesContainer.bottom) },
        selectedBatch = selectedBatch.value,
        subjects = subjects,
        onSubjectClick = onSubjectClick,
    )

    /* Title for university grand tests */
    PrimarySemiBoldText(
        text = "University grand tests",
        modifier = Modifier
            .constrainAs(universityTestsTitleContainer) { top.linkTo(testSubjectsStateContainer.bottom) }
            .padding(
                top = 20.dp
            ),
        fontSize = 14.sp,
        color = secondaryTextColor,
    )

    /* Grand tests of the universities in the selected batch */
    universities?.data
        ?.filter { it.batchID == selectedBatch.value?.id }
        ?.let { data ->
            TestUniversityListGrid(
                modifier = Modifier.constrainAs(universityGrandTestGridContainer) { top.linkTo(universityTestsTitleContainer.bottom) },
                list = data,
                onUniversityClick = onUniversityClick,
            )
        }

    /* Menu to choose a batch */
    TestBatchDropdown(
        modifier = Modifier.constrainAs(universityGrandTestDrpd) { top.linkTo(batchesContainer.bottom) },
        expanded = isDropDownOpen.value,
        selectedItemIndex = selectedBatchIndex.value,
        list = batches?.data,
        onItemSelected = { batch, indx ->
            onBatchSelected(batch, indx)
            closeDropDown()
        },
    )

    /* Recommended tests */
    Column(
        Modifier
            .constrainAs(tryTestContainer) {
                // This anchors to the grid, which is composed only when universities has data.
                // Until then it anchors to the title, so this column and everything chained below
                // it stay beneath the earlier sections.
                top.linkTo(
                    if (universities?.data != null) universityGrandTestGridContainer.bottom
                    else universityTestsTitleContainer.bottom
                )
            },
    ) {
        // The section appears only when data is non-null and has at least one item; a null
        // response, null data or an empty list all take the else branch.
        if (recommendedTests?.data.isNullOrEmpty().not()) {
            // The header is shown only alongside a non-empty list, so it never appears above
            // nothing.
            PrimarySemiBoldText(
                text = stringResource(id = R.string.tryTest),
                modifier = Modifier.padding(bottom = 12.dp),
                fontSize = 15.sp,
                color = secondaryTextColor,
            )
            // The elvis fallback only satisfies the non-null parameter type, because the check
            // above goes through a function call that does not smart-cast; in this branch data is
            // always present.
            TryTestList(
                modifier = Modifier
                    .padding(
                        top = 5.dp,
                    )
                    .fillMaxWidth(),
                recommendedTests = recommendedTests?.data ?: emptyList(),
                onTryTestClick = onTryTestClick,
                onChildPositioned = onRecommendedTestPositioned,
            )
        } else {
            // Reported while composing whenever there is nothing to recommend
            onRecommendedTestsEmpty()
        }
    }

    /* Tests in progress */
    Column(
        Modifier
            .fillMaxWidth()
            .constrainAs(testsInProgressContainer) {
                // When the recommended column is empty it has no height, so this section moves up
                // to sit directly under the university grid or title.
                top.linkTo(tryTestContainer.bottom)
            },
    ) {
        // Unlike the recommended section, an empty or missing list here leaves the column blank
        // and reports nothing to the caller.
        if (testsInProgress?.data.isNullOrEmpty().not()) {
            // SpaceBetween pushes the title to the start edge and the see-all link to the end edge
            // of the full-width row.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The 5.dp start inset matches the end inset on the link.
                PrimarySemiBoldText(
                    modifier = Modifier.padding(start = 5.dp),
                    text = stringResource(id = R.string.testInProgress),
                    fontSize = 15.sp,
                    color = secondaryTextColor,
                )
                // Padding comes before clickable in the chain, so the 5.dp end margin lies outside
                // the tappable area and only the text itself opens the full list.
                PrimaryRegularText(
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .clickable(onClick = seeAllTestsInProgressClick),
                    text = stringResource(id = R.string.seeAll),
                    fontSize = 15.sp,
                    color = secondaryColor,
                )
            }
            // The list gets 12.dp of space under the header and a 15.dp end inset, with its
            // children centred across the width.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 12.dp,
                        end = 15.dp,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The whole in-progress list is passed with no limit; the lambda only relays the
                // tapped item to the caller.
                HomeTestInProgressList(
                    testsInProgress = testsInProgress?.data ?: emptyList(),
                    onTestInProgressClicked = { onTestInProgressClicked(it) },
                )
            }
        }
    }

    /* Previous Test scores */
    Column(
        Modifier
            .constrainAs(completedTestsContainer) {
                // This is the last link in the vertical chain, so it moves up when both the
                // recommended and in-progress sections are empty.
                top.linkTo(testsInProgressContainer.bottom)
            }
            .fillMaxWidth(),
    ) {
        // Previous scores arrive as a plain nullable list rather than a response wrapper, and the
        // block shows only when it has at least one entry.
        if (previousTestScores.isNullOrEmpty().not()) {
            // This header row mirrors the in-progress one, with the title on the left and a
            // see-all link on the right.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The title keeps the same 5.dp start inset and styling as the in-progress header
                // so the two line up.
                PrimarySemiBoldText(
                    modifier = Modifier.padding(start = 5.dp),
                    text = stringResource(id = R.string.previousTestScores),
                    fontSize = 15.sp,
                    color = secondaryTextColor,
                )
                // The see-all link has no end padding, so its whole text area is clickable and it
                // sits flush with the row's end.
                PrimaryRegularText(
                    modifier = Modifier.clickable(onClick = seeAllCompletedTestsClick),
                    text = stringResource(id = R.string.seeAll),
                    fontSize = 15.sp,
                    color = secondaryColor,
                )
            }

            // Only a 12.dp top gap is applied here, with no end inset, unlike the in-progress
            // list.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 12.dp,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The non-null assertion relies on the check above. take(2) limits the preview to
                // the first two scores, so with five scores only the first two show and the rest
                // are reached through see all. The loading flag and the expand callback are passed
                // straight through.
                HomeCompletedTestList(
                    modifier = Modifier.fillMaxWidth(),
                    list = previousTestScores!!.take(2),
                    showSubListLoading = previousScoresSubListLoading,
                    onCompletedTestClicked = onCompletedTestClicked,
                    onCardExpanded = { onCompletedCardExpanded(it) },
                )
            }
        }
    }
}
