/*
 * Shows the tests a user has started but not finished, split across two swipeable tabs, and
 * reopens a chosen test in its own activity. The route composable observes two LiveData streams
 * from the view model, copies each emission into Compose state, and hands both results to the
 * stateless screen. The screen keeps one pager state that the tab row both reads and drives, so
 * tapping a tab scrolls the pager and swiping changes the selected tab. A resume click first
 * notifies the view model, then starts an activity picked by the test's type.
 */
package io.fenmedor.features.tests.testPrep.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.services.tests.models.TestInProgressModel
import io.fenmedor.services.tests.models.UserTestTypeModel
import kotlinx.coroutines.launch

@Composable
fun AllTestsInProgressScreenRoute(
    navController: NavController,
    model: AllTestsInProgressUIViewModel = hiltViewModel()
) {

    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current

    // Holds null until the first emission arrives, so the child list screens must handle a null
    // response before any data is loaded.
    val practiceTestsInProgress = remember {
        mutableStateOf<RequestResponse<List<TestInProgressModel>>?>(null)
    }

    val fullTestsInProgress = remember {
        mutableStateOf<RequestResponse<List<TestInProgressModel>>?>(null)
    }

    // Keyed on Unit, so the observers are registered once when the route enters composition rather
    // than on every recomposition; each observer is tied to the current lifecycle owner and stops
    // receiving updates with it.
    LaunchedEffect(Unit) {
        model.fetchPracticeTestsInProgress().observe(owner) {
            practiceTestsInProgress.value = it
        }

        model.fetchFullTestsInProgress().observe(owner) {
            fullTestsInProgress.value = it
        }
    }

    // The trailing lambda fills the onBackPressed parameter, so back navigation pops this
    // destination from the nav stack.
    AllTestsInProgressScreen(
        practiceTests = practiceTestsInProgress.value,
        fullTests = fullTestsInProgress.value,
        onResumeTestClick = { test ->
            onTestInProgressClicked(model, context, test)
        }
    ) {
        navController.navigateUp()
    }
}

@Composable
fun AllTestsInProgressScreen(
    practiceTests: RequestResponse<List<TestInProgressModel>>?,
    fullTests: RequestResponse<List<TestInProgressModel>>?,
    onResumeTestClick: (test: TestInProgressModel) -> Unit,
    onBackPressed: () -> Unit
) {
    // Starts on page 0, the practice tab; both the tab row and the pager read this state, which
    // keeps the selected tab and the visible page in step.
    val pagerState = rememberPagerState(0)
    val coroutineScope = rememberCoroutineScope()

    Box {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {

            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (backButton, title) = createRefs()
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(backButton) {
                            top.linkTo(parent.top, margin = 20.dp)
                            bottom.linkTo(parent.bottom, margin = 20.dp)
                            start.linkTo(parent.start, margin = 25.dp)
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            enabled = true,
                            onClick = onBackPressed
                        )
                )

                PrimaryMediumText(
                    text = stringResource(id = R.string.testInProgress),
                    modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top, margin = 20.dp)
                        bottom.linkTo(parent.bottom, margin = 20.dp)
                        // The title starts at the back button's end with no margin and stretches
                        // to 30dp before the parent's end, so the centered text is centered in the
                        // remaining width, not the full row.
                        start.linkTo(backButton.end)
                        end.linkTo(parent.end, margin = 30.dp)
                        width = Dimension.fillToConstraints
                    },
                    fontSize = 18.sp,
                    color = secondaryTextColor,
                    textAlign = TextAlign.Center
                )
            }

            // The order must match the pager's mapping: index 0 shows practice tests and index 1
            // shows full tests.
            val titles = listOf("Topical Tests", "Grand Tests")
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.White,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        color = secondaryColor
                    )
                }) {

                titles.forEachIndexed { index, title ->

                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            coroutineScope.launch {
                                // animateScrollToPage suspends, so it runs in the remembered
                                // scope; once the scroll settles, currentPage changes and the tab
                                // row recomposes with the new selection.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = {
                            PrimaryMediumText(
                                text = title,
                                fontSize = 14.sp,
                                color = if (index == pagerState.currentPage) secondaryColor else darkGreyColor
                            )
                        }
                    )
                }
            }


            // The count of 2 matches the two titles above; weight(1f) gives the pager all height
            // left below the header and the tab row.
            HorizontalPager(
                count = 2,
                modifier = Modifier.weight(1f),
                state = pagerState
            ) { index ->
                when (index) {
                    0 -> {
                        AllPracticeTestsInProgressScreen(practiceTests, onResumeTestClick)
                    }

                    else -> { //1
                        // Any index other than 0 lands here, which with a count of 2 means only
                        // page 1.
                        AllFullTestsInProgressScreen(fullTests, onResumeTestClick)

                    }
                }

            }
        }

    }
}


private fun onTestInProgressClicked(
    model: AllTestsInProgressUIViewModel,
    context: Context,
    test: TestInProgressModel
) {
    // The view model is told about the chosen test before the new activity starts.
    model.onTestInProgressEvent(test)

    // Only EXAM tests open the full-test activity under the key "fullTestTypeID"; every other type
    // opens the topical activity under "topicTestID". Both pass the same testID value.
    if (test.userTestType == UserTestTypeModel.EXAM) {
        val intent = Intent(context, TestPrepFullTestActivity::class.java).apply {
            this.putExtra("fullTestTypeID", test.testID)
        }
        // Started from the composition's context with a null options bundle, so no transition
        // options are supplied.
        context.startActivity(intent, null)
    } else {
        val intent = Intent(context, TestPrepTopicalTestActivity::class.java).apply {
            this.putExtra("topicTestID", test.testID)
        }
        context.startActivity(intent, null)
    }

}
