/*
 * Shows a past paper's list of tests. The screen observes the view model's list in a remembered
 * state and derives the header's topic and subject from the first item. A tap on a test logs an
 * event and then opens the screen that fits that test's progress. The chosen screen gets the
 * test's id as "fullTestTypeID", the extra that CourseJourneyFullTestActivity reads.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestActivity
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestScoreboardActivity
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestStartActivity
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyPastPaperTestsUIViewModel
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

/**
 * A past paper's tests (one per type: MCQs, short and long questions) with the user's progress; a
 * completed test opens its scoreboard, a started one resumes, a new one opens its start screen.
 */
@Composable
fun CoursePastPapersRoute(
    viewModel: CourseJourneyPastPaperTestsUIViewModel = hiltViewModel(),
    navController: NavController
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // null until the first response arrives, so the screen can tell that nothing has loaded yet.
    val fullTestTypes: MutableState<RequestResponse<List<AttemptedPastPaperTestTypeModel>>?> = remember {
        mutableStateOf(null)
    }
    // Keyed on Unit, so the observer is added once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Each emission replaces the state, which recomposes the screen with the new response.
        viewModel.getFullTestTypes().observe(lifecycleOwner) { fullTestTypes.value = it }
    }
    // An empty or missing list gives null here, so the header shows empty topic and subject names.
    val first = fullTestTypes.value?.data?.firstOrNull()
    CoursePastPapersScreen(
        response = fullTestTypes.value,
        onBackPressed = { navController.navigateUp() },
        onFullTestClick = {
            viewModel.onTestFullSelectTestEvent(it)
            openFullTest(context, it)
        },
        topicName = first?.topicName.orEmpty(),
        subjectName = first?.subjectName.orEmpty()
    )
}

/** Which screen a past-paper test opens: scoreboard once completed, the test once started, else its start. */
internal fun fullTestScreenFor(test: AttemptedPastPaperTestTypeModel): Class<*> = when {
    // Checked first, so a test that is completed and also attempted goes to the scoreboard.
    test.isCompleted -> CourseJourneyFullTestScoreboardActivity::class.java
    // A test that is started but not completed resumes in the test activity itself.
    test.attempted -> CourseJourneyFullTestActivity::class.java
    else -> CourseJourneyFullTestStartActivity::class.java
}

private fun openFullTest(context: Context, test: AttemptedPastPaperTestTypeModel) {
    // The id goes under "fullTestTypeID" for all three screens, so each one reads the same extra.
    context.startActivity(Intent(context, fullTestScreenFor(test)).putExtra("fullTestTypeID", test.id))
}
