/*
 * Renders EcatTestsScreen directly with fixed batch, subject and university lists, with no view
 * model. It checks that only items whose batch ID matches the selected batch are shown, and that
 * tapping a COMING_SOON batch leaves the selection unchanged. The selection lives in a
 * mutableStateOf that only the onBatchSelected callback writes, so the screen recomposes from the
 * test's own state.
 */
package io.fenmedor.features.tests.testPrep.ecat

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatTestsScreen
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.tests.models.TestBatchModel
import io.fenmedor.services.tests.models.TestSubjectModel
import io.fenmedor.services.tests.models.TestUniversityModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ECAT tab shows the subjects and universities of the selected batch. */
@RunWith(RobolectricTestRunner::class)
class EcatBatchTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Batches b1 and b2 are AVAILABLE; b3 is COMING_SOON and must never become selected.
     */
    private val first = TestBatchModel("b1", "ECAT 2024 Batch", 1, AvailabilityModel.AVAILABLE)
    private val second = TestBatchModel("b2", "ECAT 2025 Batch", 2, AvailabilityModel.AVAILABLE)
    private val comingSoon = TestBatchModel("b3", "ECAT 2026 Batch", 3, AvailabilityModel.COMING_SOON)

    /**
     * The name doubles as the subject's ID; the last argument ties the subject to a batch by ID,
     * which is what the screen filters on.
     */
    private fun subject(name: String, batch: String) =
        TestSubjectModel(name, name, 1, 2, AvailabilityModel.AVAILABLE, "#EF6C00", "", batch)

    /**
     * As with subject(), the name doubles as the ID, and the batch ID decides under which batch
     * the university shows.
     */
    private fun university(name: String, batch: String) =
        TestUniversityModel(name, name, 2, AvailabilityModel.AVAILABLE, batch, "")

    @Test
    fun theSelectedBatchPicksWhatIsShownAndAComingSoonBatchCannotBeChosen() {
        // Starts on the first batch, so only b1's Physics 2024 and UET should render.
        val selected = mutableStateOf<TestBatchModel?>(first)
        compose.setContent {
            EcatTestsScreen(
                batches = RequestResponse.Success(listOf(first, second, comingSoon)),
                subjects = RequestResponse.Success(listOf(subject("Physics 2024", "b1"), subject("Physics 2025", "b2"))),
                gradeBoardName = null, previousTestScores = null, previousScoresSubListLoading = false,
                onCompletedTestClicked = { _, _ -> }, onCompletedCardExpanded = {},
                selectedBatch = selected, coins = "0", onMenuClick = {}, onCoinsClick = {}, onGradeChangeClick = {},
                selectedBatchIndex = mutableStateOf(0), onSubjectClick = {}, onUniversityClick = {},
                onBatchSelected = { batch, _ -> selected.value = batch },
                onRecommendedTestsEmpty = {}, onTryTestClick = {}, onRecommendedTestPositioned = {},
                universities = RequestResponse.Success(listOf(university("UET", "b1"), university("NUST", "b2"))),
                recommendedTests = null, testsInProgress = null, onTestInProgressClicked = {},
                seeAllTestsInProgressClick = {}, seeAllCompletedTestsClick = {},
            )
        }
        compose.onNodeWithText("Physics 2024").assertExists()
        compose.onNodeWithText("UET").assertExists()
        compose.onNodeWithText("Physics 2025").assertDoesNotExist()
        compose.onNodeWithText("NUST").assertDoesNotExist()

        // Tapping the already selected batch and then the coming-soon one must leave the selection
        // on the first batch.
        compose.onNodeWithText("ECAT 2024 Batch").performClick()
        compose.onNodeWithText("ECAT 2026 Batch").performClick()
        assertEquals(first, selected.value)
        compose.onNodeWithText("ECAT 2025 Batch").performClick()
        // Lets the recomposition triggered by the state write finish before the shown texts are
        // checked.
        compose.waitForIdle()
        assertEquals(second, selected.value)
        // After switching to b2, its subject and university appear and b1's subject is gone.
        compose.onNodeWithText("Physics 2025").assertExists()
        compose.onNodeWithText("NUST").assertExists()
        compose.onNodeWithText("Physics 2024").assertDoesNotExist()
    }
}
