/*
 * A Compose screen that lists one grand test's subject tests and sends each tap to the right
 * activity. On first composition it subscribes to the view model's subjects and year LiveData,
 * using the screen's lifecycle owner. Results are copied into remembered state, which drives
 * recomposition. The year fills the top bar. The subject response picks the body: the list on
 * success, four shimmer cards while loading, and nothing otherwise.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.topbar.ComposeTopBar
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.features.tests.testPrep.ecat.grandtests.EcatFullTestStartActivity
import io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects.EcatGrandTestSubjectsViewModel
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.GrandTestSubjectList
import io.fenmedor.services.tests.models.PastPaperTestYearModel

/**
 * A grand test's subject tests: a completed one, or the final result of a completed grand test,
 * opens the scoreboard; one in progress resumes; a new one opens its start page.
 */
@Composable
fun EcatGrandTestsRoute(
    navController: NavController,
    viewModel: EcatGrandTestSubjectsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Starts null, so before the first emission the body falls to the empty else branch. An Error
    // also renders nothing.
    val tests = remember { mutableStateOf<RequestResponse<List<AttemptedPastPaperTestTypeModel>>?>(null) }
    // Only a Success updates it, so the title stays empty and the subtitle null until the year
    // loads, or for good if the load fails.
    val year = remember { mutableStateOf<PastPaperTestYearModel?>(null) }

    // Keyed on Unit, so the observers are attached once while this composable stays composed; they
    // stop with the owner's lifecycle.
    LaunchedEffect(Unit) {
        viewModel.getTestSubjects().observe(owner) { tests.value = it }
        viewModel.getFullTestYear().observe(owner) { if (it is RequestResponse.Success) year.value = it.data }
    }

    // Every scoreboard launch uses the year ID from the navigation argument, not one taken from
    // the tapped test.
    fun openScoreboard() = context.startActivity(
        Intent(context, EcatScoreboardActivity::class.java)
            .putExtra("fullTestYearID", viewModel.ecatGrandTestSubjectsViewModelArgument.getFullTestYearID())
    )

    Column(modifier = Modifier.fillMaxSize()) {
        ComposeTopBar(
            title = year.value?.name.orEmpty(),
            subtitle = year.value?.subjectName,
            onBackPressed = { navController.navigateUp() }
        )
        // A Success with null data renders an empty list. A final result tap opens the scoreboard
        // only when completed is true.
        when (val response = tests.value) {
            is RequestResponse.Success -> GrandTestSubjectList(
                modifier = Modifier.fillMaxSize(),
                onGrandTestClick = { test ->
                    when {
                        // The order of checks matters. A completed test opens the scoreboard even
                        // if it is also attempted. Otherwise, an attempted test resumes in
                        // EcatGrandTestActivity and a fresh one opens its start page, both given
                        // the test's ID as fullTestTypeID.
                        test.isCompleted -> openScoreboard()
                        else -> context.startActivity(
                            Intent(
                                context,
                                if (test.attempted) EcatGrandTestActivity::class.java else EcatFullTestStartActivity::class.java
                            ).putExtra("fullTestTypeID", test.id)
                        )
                    }
                },
                onFinalResultClick = { completed -> if (completed) openScoreboard() },
                list = response.data.orEmpty()
            )

            is RequestResponse.Loading -> Column { repeat(4) { TestsScreenShimmerItem() } }
            else -> {}
        }
    }
}

/**
 * A grey placeholder card shown while the tests load.
 */
@Composable
fun TestsScreenShimmerItem() {
    // The card has a fixed 90dp height with 8dp padding on every side, so four placeholders take 4
    // × (90 + 16) = 424dp of height.
    Box(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .height(90.dp)
            .shimmer2()
            .background(greyColor, RoundedCornerShape(10.dp))
    )
}
