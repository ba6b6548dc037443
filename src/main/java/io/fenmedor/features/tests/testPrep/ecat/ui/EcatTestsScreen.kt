/*
 * Builds the ECAT tests tab. A route composable connects a TestsEcatUIViewModel to remembered
 * screen state, and stateless composables draw the subject and university sections from that
 * state. On first composition the route adds LiveData observers for previous scores, universities,
 * subjects, batches, tests in progress and recommended tests. Each observer writes its latest
 * result into a remembered state, and that write drives recomposition. User actions come back
 * through lambdas that log a view-model event and then navigate, start an activity with a test ID
 * extra, or fetch and show a scoreboard bottom sheet. The selected batch and its index are shared
 * as MutableState, so the route's effect and the content read and write the same selection.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import coil.compose.AsyncImage
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.extensions.safeIndexOf
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.color
import io.fenmedor.core.ui.emptyStates.ListEmptyState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.dashboard.main.ui.DashboardTopBar
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.features.tests.models.AttemptedTestModel
import io.fenmedor.features.tests.router.TestPageRouter
import io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardModel
import io.fenmedor.features.tests.testPrep.ecat.grandtests.EcatFullTestStartActivity
import io.fenmedor.features.tests.testPrep.ecat.router.EcatTestTopicArguments
import io.fenmedor.features.tests.testPrep.ecat.router.EcatUniversityTestArguments
import io.fenmedor.features.tests.testPrep.ecat.router.route.EcatPageRouter
import io.fenmedor.features.tests.testPrep.ecat.topicTest.EcatTopicalTestStartActivity
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.EcatScoreBottomSheetState
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestActivity
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestActivity
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestScoreboardActivity
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.tests.models.PreviousTestScoresModel
import io.fenmedor.services.tests.models.RecommendedTestModel
import io.fenmedor.services.tests.models.TestBatchModel
import io.fenmedor.services.tests.models.TestInProgressModel
import io.fenmedor.services.tests.models.TestSubjectModel
import io.fenmedor.services.tests.models.TestUniversityModel
import io.fenmedor.services.tests.models.UserTestTypeModel

/**
 * Entry point that owns all state for the tab and passes plain values and callbacks down to
 * EcatTestsScreen. The caller supplies the dashboard values (coins, grade board name and the
 * top-bar click handlers) and passes them through unchanged.
 */
@Composable
fun EcatTestsScreenRoute(
    viewModel: TestsEcatUIViewModel = hiltViewModel(),
    // composable navigation
    navController: NavController,
    // dash board
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
    coins: String,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onGradeChangeClick: () -> Unit,
) {
    // The context is captured here so the helper functions below can start activities without
    // being composables themselves.
    val context = LocalContext.current
    // Every observe call below is tied to this owner, so the LiveData observers stop getting
    // updates once the owner is destroyed.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Position of the chosen batch within batches.data. The batches effect and onBatchSelected
    // always write this together with selectedBatch, so the two stay in step.
    val selectedBatchIndex = remember { mutableStateOf(0) }

    // Null until batches load, and null again if the loaded list is empty. The subject grid
    // filters on this batch's id.
    val selectedBatch = remember { mutableStateOf<TestBatchModel?>(null) }

    // Holds the whole RequestResponse rather than just the list, so children can tell Loading from
    // Success. Null means no response has arrived yet.
    var batches by remember { mutableStateOf<RequestResponse<List<TestBatchModel>>?>(null) }

    var subjects by remember { mutableStateOf<RequestResponse<List<TestSubjectModel>>?>(null) }
    var universities by remember { mutableStateOf<RequestResponse<List<TestUniversityModel>>?>(null) }

    // True only while a sub-list fetch for an expanded completed-test card reports Loading. Any
    // later emission of that fetch sets it back to false.
    var previousScoresSubListLoading by remember { mutableStateOf(false) }
    // Unlike the other states this stores only the list. fetchPreviousScores passes data on
    // Success and drops Loading and Error, so this stays null until the first successful load.
    var previousTestScores by remember { mutableStateOf<List<PreviousTestScoresModel>?>(null) }

    // Runs again whenever batches changes. It prefers the batch whose id equals
    // viewModel.userSelectedBatchID and falls back to the first batch. For example, with [A, B, C]
    // and a saved id of B it picks B, and with an unknown or absent saved id it picks A. With null
    // or empty data it picks null.
    LaunchedEffect(key1 = batches) {
        selectedBatch.value =
            batches?.data?.firstOrNull { it.id == viewModel.userSelectedBatchID }
                ?: batches?.data?.firstOrNull()

        // The index is derived from whichever batch was just chosen, so it matches the branch
        // taken above.
        selectedBatchIndex.value = batches?.data.safeIndexOf(selectedBatch.value)
    }

    var recommendedTests by remember { mutableStateOf<RequestResponse<List<RecommendedTestModel>>?>(null) }
    var testsInProgress by remember { mutableStateOf<RequestResponse<List<TestInProgressModel>>?>(null) }

    // Keyed on Unit, so the observers are added once each time this composable enters composition,
    // not on every recomposition. Each helper passes a lambda that writes straight into the
    // matching remembered state.
    LaunchedEffect(Unit) {
        // previous scores
        fetchPreviousScores(viewModel, lifecycleOwner) { previousTestScores = it }
        // Logs the main-screen event once per run of this effect, alongside the data requests.
        viewModel.onTestMainScreenEvent()
        // fetch states
        fetchTestUniversities(viewModel, lifecycleOwner) { universities = it }
        fetchTestSubjects(viewModel, lifecycleOwner) { subjects = it }
        // The batches result feeds the keyed effect above, so its arrival is what sets
        // selectedBatch and selectedBatchIndex.
        fetchTestBatches(viewModel, lifecycleOwner) { batches = it }
        fetchTestsInProgress(viewModel, lifecycleOwner) { testsInProgress = it }
        fetchRecommendedTests(viewModel, lifecycleOwner) { recommendedTests = it }
    }

    // Every callback below closes over context, viewModel, lifecycleOwner or navController.
    // EcatTestsScreen itself never touches those objects.
    EcatTestsScreen(
        batches = batches,
        subjects = subjects,
        gradeBoardName = gradeBoardName,
        previousTestScores = previousTestScores,
        previousScoresSubListLoading = previousScoresSubListLoading,
        onCompletedTestClicked = { test, testType ->
            onCompletedTestClicked(
                context,
                viewModel,
                lifecycleOwner,
                test,
                testType
            )
        },
        onCompletedCardExpanded = {
            onCompletedCardExpanded(
                viewModel,
                lifecycleOwner,
                onSubListLoading = { loading -> previousScoresSubListLoading = loading },
                previousTestScores = { previousTestScores },
                previousScoresItem = it,
            )
        },
        selectedBatch = selectedBatch,
        coins = coins,
        onMenuClick = onMenuClick,
        onCoinsClick = onCoinsClick,
        onGradeChangeClick = onGradeChangeClick,
        selectedBatchIndex = selectedBatchIndex,
        onSubjectClick = { subject ->
            when (subject.availability) {
                // A coming-soon subject only logs an event and does not navigate, so the tap has
                // no visible effect.
                AvailabilityModel.COMING_SOON -> {
                    viewModel.onTestCourseComingSoonEvent(subjectName = subject.name)
                }

                else -> {
                    // Any availability other than COMING_SOON logs the tap and opens the topical
                    // page for that subject's id.
                    viewModel.onTestCourseEvent(subjectName = subject.name)
                    navController.navigate(
                        EcatPageRouter.ecatTopicalPage.getRoute(
                            EcatTestTopicArguments(subjectID = subject.id)
                        )
                    )
                }
            }
        },
        onUniversityClick = { university ->
            viewModel.onTestUniversityEvent(
                testName = university.name,
                selectedBatch = selectedBatch.value?.name ?: ""
            )
            navController.navigate(
                EcatPageRouter.ecatUniversityPage.getRoute(
                    EcatUniversityTestArguments(universityID = university.id)
                )
            )
        },
        onBatchSelected = { batch, index ->
            viewModel.onBatchDrownEvent(batchName = batch.name, "tests")
            afterDelay(delay = 100) {
                // The analytics event fires at once, while these state writes run inside
                // afterDelay with delay = 100. Writing userSelectedBatchID keeps the choice in the
                // view model, so the batches effect picks this batch again if the batch list is
                // delivered again.
                selectedBatchIndex.value = index
                selectedBatch.value = batch
                viewModel.userSelectedBatchID = batch.id
            }
        },
        onRecommendedTestsEmpty = {},
        onTryTestClick = { testModel -> onTryTestClick(context, model = testModel) },
        onRecommendedTestPositioned = {},
        universities = universities,
        recommendedTests = recommendedTests,
        testsInProgress = testsInProgress,
        onTestInProgressClicked = { test -> onTestInProgressClicked(viewModel, context, test) },
        seeAllTestsInProgressClick = {
            viewModel.onTestInProgressSeeAllEvent()
            navController.navigate(TestPageRouter.allTestInProgressPage.route)
        },
        seeAllCompletedTestsClick = {
            viewModel.onPreviousTestScoresSeeAllEvent()
            navController.navigate(TestPageRouter.allCompletedTestsPage.route)
        },
    )
}

/**
 * Logs the dropdown event, then loads the attempts for the expanded card by topicID. EXAM entries
 * use getFullTestTypes and every other type uses getTopicTestsByTopicID. The score list is passed
 * as a lambda, so the lookup reads the list that is current when the response arrives, not the one
 * captured when the card was expanded.
 */
private fun onCompletedCardExpanded(
    mViewModel: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    onSubListLoading: (Boolean) -> Unit,
    previousTestScores: () -> List<PreviousTestScoresModel>?,
    previousScoresItem: PreviousTestScoresModel,
) {
    mViewModel.onPreviousTestScoresDropdownEvent(previousScoresItem)

    when (previousScoresItem.userTestType) {
        UserTestTypeModel.EXAM -> {
            fetchFullAttemptedTests(
                mViewModel = mViewModel,
                lifecycleOwner = lifecycleOwner,
                previousScoresSubListLoading = onSubListLoading,
                previousTestScores = previousTestScores,
                topicID = previousScoresItem.topicID,
            )
        }

        else -> {
            fetchTopicAttemptedTests(
                mViewModel = mViewModel,
                lifecycleOwner = lifecycleOwner,
                previousScoresSubListLoading = onSubListLoading,
                previousTestScores = previousTestScores,
                topicID = previousScoresItem.topicID
            )
        }
    }

}

/**
 * Adds an observer on the full-test attempts for one topic. Only Success attaches data, and null
 * data becomes an empty list.
 */
private fun fetchFullAttemptedTests(
    mViewModel: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    previousScoresSubListLoading: (Boolean) -> Unit,
    previousTestScores: () -> List<PreviousTestScoresModel>?,
    topicID: String,
) {
    // The loading callback runs before the when, so it fires on every emission, including Error,
    // which reports false.
    mViewModel.getFullTestTypes(topicID = topicID).observe(lifecycleOwner) { response ->
        previousScoresSubListLoading(response is RequestResponse.Loading)
        when (response) {
            is RequestResponse.Success -> setCompletedTestsSubject(
                previousTestScores,
                topicID,
                response.data ?: listOf()
            )

            else -> {}
        }
    }
}

/**
 * Same flow as fetchFullAttemptedTests, but for topical attempts. Error and Loading leave the
 * card's tests untouched and only move the loading flag.
 */
private fun fetchTopicAttemptedTests(
    mViewModel: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    previousScoresSubListLoading: (Boolean) -> Unit,
    previousTestScores: () -> List<PreviousTestScoresModel>?,
    topicID: String,
) {
    mViewModel.getTopicTestsByTopicID(topicID = topicID).observe(lifecycleOwner) { response ->
        previousScoresSubListLoading(response is RequestResponse.Loading)
        when (response) {
            is RequestResponse.Success -> setCompletedTestsSubject(
                previousTestScores,
                topicID,
                response.data ?: listOf()
            )

            else -> {}
        }
    }
}


/**
 * Attaches fetched attempts to their card by replacing the matching entry's tests in place. The
 * list reference itself is not replaced. If the list is null or no entry matches, nothing changes.
 */
private fun setCompletedTestsSubject(
    previousTestScores: () -> List<PreviousTestScoresModel>?,
    subjectID: String,
    previousTestAttempts: List<AttemptedTestModel>,
) {
    // find returns only the first entry with this topicID, so any later duplicate entry keeps its
    // old tests.
    val subjectToAttach = previousTestScores()?.find { it.topicID == subjectID }
    subjectToAttach?.tests = previousTestAttempts
}

/**
 * A completed EXAM attempt fetches scoreboard details and shows the ECAT score bottom sheet. Every
 * other type starts the topical scoreboard activity with the attempt id under the topicTestID
 * extra.
 */
private fun onCompletedTestClicked(
    context: Context,
    mViewModel: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    model: AttemptedTestModel,
    userTestType: UserTestTypeModel,
) {
    when (userTestType) {
        UserTestTypeModel.EXAM -> onShowScoreboardBottomSheet(
            mViewModel = mViewModel,
            lifecycleOwner = lifecycleOwner,
            fullTestID = model.id
        )

        else -> {
            context.startActivity(
                Intent(
                    context,
                    TestPrepTopicalTestScoreboardActivity::class.java
                ).apply { putExtra("topicTestID", model.id) }
            )
        }
    }
}

/**
 * Fetches scoreboard details for one full test and shows the sheet only on Success. Loading and
 * Error emissions are ignored, so a failed fetch shows nothing.
 */
private fun onShowScoreboardBottomSheet(
    mViewModel: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    fullTestID: String,
) {
    // Any later Success emission from this source also reaches this observer and shows the sheet
    // again.
    mViewModel.getScoreboardBottomSheetDetails(fullTestID = fullTestID)
        .observe(lifecycleOwner) { response ->
            when (response) {
                is RequestResponse.Success -> showScoreboardBottomSheet(response.data)
                else -> {}
            }
        }
}

/**
 * Public entry point that returns without showing anything when the model is null. Otherwise it
 * asks PopupState for a visible sheet and fills both lambda slots of EcatScoreBottomSheetState
 * with no-op callbacks.
 */
fun showScoreboardBottomSheet(scoreboardResponse: EcatScoreboardModel?) {
    scoreboardResponse ?: return

    PopupState.showEcatScoreBottomSheet(
        state = EcatScoreBottomSheetState(
            visible = true,
            model = scoreboardResponse,
            { },
            { }
        )
    )
}

/**
 * Logs the in-progress event first, then resumes the test with model.testID. An EXAM goes to
 * TestPrepFullTestActivity under fullTestTypeID, and every other type goes to
 * TestPrepTopicalTestActivity under topicTestID.
 */
private fun onTestInProgressClicked(
    mViewModel: TestsEcatUIViewModel,
    context: Context,
    model: TestInProgressModel
) {
    mViewModel.onTestInProgressEvent(testInProgress = model)
    when (model.userTestType) {
        UserTestTypeModel.EXAM -> {
            context.startActivity(
                Intent(context, TestPrepFullTestActivity::class.java).apply { putExtra("fullTestTypeID", model.testID) }
            )
        }
        else -> {
            context.startActivity(
                Intent(context, TestPrepTopicalTestActivity::class.java).apply { putExtra("topicTestID", model.testID) }
            )
        }
    }
}

/**
 * Starts a new attempt from a recommendation. Only isFullTest == true goes to the full-test start
 * activity, and any other value goes to the topical start activity. The extra key changes to
 * match: fullTestTypeID for a full test, topicTestID otherwise.
 */
private fun onTryTestClick(context: Context, model: RecommendedTestModel) {
    when (model.isFullTest) {
        true -> {
            context.startActivity(
                Intent(context, EcatFullTestStartActivity::class.java)
                    .apply { putExtra("fullTestTypeID", model.testID) }
            )
        }
        else -> {
            context.startActivity(
                Intent(context, EcatTopicalTestStartActivity::class.java)
                    .apply { putExtra("topicTestID", model.testID) }
            )
        }
    }
}

/**
 * Unlike the other fetchers, this one unwraps the response. Only Success reaches the callback,
 * Error is just logged with its message, and Loading is dropped.
 */
private fun fetchPreviousScores(
    mViewModel: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    onPreviousScoresUpdated: (List<PreviousTestScoresModel>?) -> Unit,
) {
    mViewModel.getPreviousScores().observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Success -> {
                onPreviousScoresUpdated(response.data)
                // Logs the item count. When response.data is null the logged size is null as well.
                printLog("fetchPreviousScoresSuccess", response.data?.size)
            }
            is RequestResponse.Error -> {
                printLog("fetchPreviousScoresError", response.message)
            }
            else -> {}
        }
    }
}

/**
 * This fetcher and the three below pass every emission on unchanged, including Loading and Error,
 * so the screen can draw each state.
 */
private fun fetchRecommendedTests(
    mViewModel: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    onRecommendedTestsUpdated: (RequestResponse<List<RecommendedTestModel>>?) -> Unit,
) {
    mViewModel.getRecommendedTests().observe(lifecycleOwner) { response ->
        onRecommendedTestsUpdated(response)
    }
}

private fun fetchTestsInProgress(
    mViewModel: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    onTestsInProgressUpdated: (RequestResponse<List<TestInProgressModel>>?) -> Unit,
) {
    mViewModel.fetchTestsInProgress()
        .observe(lifecycleOwner) { response ->
            onTestsInProgressUpdated(response)
        }
}

private fun fetchTestUniversities(
    mViewModel: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    onUniversitiesUpdated: (RequestResponse<List<TestUniversityModel>>?) -> Unit
) {
    mViewModel.getTestUniversities().observe(lifecycleOwner) { response ->
        onUniversitiesUpdated(response)
    }
}

private fun fetchTestSubjects(
    mViewModel: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    onSubjectsUpdated: (RequestResponse<List<TestSubjectModel>>?) -> Unit,
) {
    mViewModel.getSubjects().observe(lifecycleOwner) { response ->
        onSubjectsUpdated(response)
    }
}

private fun fetchTestBatches(
    mViewModel: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    onBatchesUpdated: (RequestResponse<List<TestBatchModel>>?) -> Unit,
) {
    mViewModel.getBatches().observe(lifecycleOwner) { response ->
        onBatchesUpdated(response)
    }
}

/**
 * Stateless shell for the tab. It pins the dashboard top bar to the top and places a vertically
 * scrolling content area directly below it, then hands all data and callbacks to
 * EcatTestsScreenContent.
 */
@Composable
fun EcatTestsScreen(
    // subject
    batches: RequestResponse<List<TestBatchModel>>?,
    subjects: RequestResponse<List<TestSubjectModel>>?,
    // dash board
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
    previousTestScores: List<PreviousTestScoresModel>?,
    previousScoresSubListLoading: Boolean,
    onCompletedTestClicked: (AttemptedTestModel, UserTestTypeModel) -> Unit,
    onCompletedCardExpanded: (PreviousTestScoresModel) -> Unit,
    selectedBatch: MutableState<TestBatchModel?>,
    coins: String,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onGradeChangeClick: () -> Unit,
    selectedBatchIndex: MutableState<Int>,
    onSubjectClick: (TestSubjectModel) -> Unit,
    onUniversityClick: (TestUniversityModel) -> Unit,
    onBatchSelected: (TestBatchModel, Int) -> Unit,
    onRecommendedTestsEmpty: () -> Unit,
    onTryTestClick: (RecommendedTestModel) -> Unit,
    onRecommendedTestPositioned: () -> Unit,
    universities: RequestResponse<List<TestUniversityModel>>?,
    recommendedTests: RequestResponse<List<RecommendedTestModel>>?,
    testsInProgress: RequestResponse<List<TestInProgressModel>>?,
    onTestInProgressClicked: (TestInProgressModel) -> Unit,
    seeAllTestsInProgressClick: () -> Unit,
    seeAllCompletedTestsClick: () -> Unit,
) {
    // Remembered here rather than hoisted, so the dropdown state survives recomposition but resets
    // whenever EcatTestsScreen leaves composition.
    val isDropDownOpen = remember { mutableStateOf(false) }
    // One closer is shared, so the background tap and the content's own handlers both reset the
    // same flag.
    val closeDropDown = { isDropDownOpen.value = false }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (topBar, content) = createRefs()

        DashboardTopBar(
            modifier = Modifier.constrainAs(topBar) { top.linkTo(parent.top) },
            coins,
            gradeBoardName,
            onMenuClick,
            onCoinsClick,
            onGradeChangeClick
        )

        // Tapping any empty part of the scrolling content closes the dropdown. The ripple is
        // disabled, so that tap shows no feedback.
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(content) { top.linkTo(topBar.bottom) }
                .customClickable(onClick = { closeDropDown() }, disableRipple = true)
                .verticalScroll(rememberScrollState()),
        ) {
            EcatTestsScreenContent(
                selectedBatch = selectedBatch,
                isDropDownOpen = isDropDownOpen,
                subjects = subjects,
                onSubjectClick = onSubjectClick,
                universities = universities,
                selectedBatchIndex = selectedBatchIndex,
                batches = batches,
                closeDropDown = closeDropDown,
                onBatchSelected = onBatchSelected,
                onUniversityClick = onUniversityClick,
                recommendedTests = recommendedTests,
                onTryTestClick = onTryTestClick,
                onRecommendedTestPositioned = onRecommendedTestPositioned,
                onRecommendedTestsEmpty = onRecommendedTestsEmpty,
                testsInProgress = testsInProgress,
                seeAllTestsInProgressClick = seeAllTestsInProgressClick,
                onTestInProgressClicked = onTestInProgressClicked,
                previousTestScores = previousTestScores,
                seeAllCompletedTestsClick = seeAllCompletedTestsClick,
                previousScoresSubListLoading = previousScoresSubListLoading,
                onCompletedTestClicked = onCompletedTestClicked,
                onCompletedCardExpanded = onCompletedCardExpanded
            )
        }
    }
}

/**
 * Passes all of its values, in order, to an EcatTestsScreen overload that takes exactly these
 * parameters. The arguments are positional, so reordering parameters on either side can swap
 * values of the same type without a compile error, for example the several () -> Unit callbacks.
 */
@Composable
private fun ConstraintLayoutScope.EcatTestsScreenContent(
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
    recommendedTests: RequestResponse<List<RecommendedTestModel>>?,
    onTryTestClick: (RecommendedTestModel) -> Unit,
    onRecommendedTestPositioned: () -> Unit,
    onRecommendedTestsEmpty: () -> Unit,
    testsInProgress: RequestResponse<List<TestInProgressModel>>?,
    seeAllTestsInProgressClick: () -> Unit,
    onTestInProgressClicked: (TestInProgressModel) -> Unit,
    previousTestScores: List<PreviousTestScoresModel>?,
    seeAllCompletedTestsClick: () -> Unit,
    previousScoresSubListLoading: Boolean,
    onCompletedTestClicked: (AttemptedTestModel, UserTestTypeModel) -> Unit,
    onCompletedCardExpanded: (PreviousTestScoresModel) -> Unit,
) {
    EcatTestsScreen(
        selectedBatch, isDropDownOpen, subjects, onSubjectClick, universities, selectedBatchIndex, batches,
        closeDropDown, onBatchSelected, onUniversityClick, recommendedTests, onTryTestClick,
        onRecommendedTestPositioned, onRecommendedTestsEmpty, testsInProgress, seeAllTestsInProgressClick,
        onTestInProgressClicked, previousTestScores, seeAllCompletedTestsClick, previousScoresSubListLoading,
        onCompletedTestClicked, onCompletedCardExpanded
    )
}

/**
 * Draws the topical subject section from one subject response. Loading shows a shimmer grid.
 * Success with a non-empty list shows a header and the subjects of the selected batch. Error, null
 * and an empty Success show nothing.
 */
@Composable
fun TestSubjectsStateList(
    modifier: Modifier = Modifier,
    selectedBatch: TestBatchModel?,
    subjects: RequestResponse<List<TestSubjectModel>>?,
    onSubjectClick: (TestSubjectModel) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (subjects) {
            is RequestResponse.Loading -> {
                TestSubjectsShimmerGrid(modifier = Modifier.fillMaxWidth())
            }

            is RequestResponse.Success -> {
                if (!subjects.data.isNullOrEmpty()) {
                    PrimarySemiBoldText(
                        text = "Topical tests",
                        modifier = Modifier.padding(top = 20.dp),
                        fontSize = 14.sp,
                        color = secondaryTextColor,
                    )
                    // Filtering happens after the emptiness check, so a batch with no matching
                    // subjects still shows the header followed by the grid's empty state. When
                    // selectedBatch is null, only subjects whose batchID is null match.
                    TestSubjectListGrid(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        list = subjects.data.filter { it.batchID == selectedBatch?.id },
                        onSubjectClick = onSubjectClick
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Lays out subjects in three fixed columns, with the grid height chosen by count. Up to three
 * items (one row) get 142dp and four or more get 285dp, so 3 items give 142dp and 5 items give
 * 285dp. An empty list shows the no-subject empty state instead of a grid.
 */
@Composable
fun TestSubjectListGrid(
    modifier: Modifier = Modifier,
    list: List<TestSubjectModel>,
    onSubjectClick: (TestSubjectModel) -> Unit,
) {
    if (list.isNotEmpty()) {
        val columns = 3
        val calculateHeight = if (list.size > 3) 285.dp else 142.dp
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = modifier.height(calculateHeight),
        ) {
            // Each item gets its grid position so it can set its own padding from its row and
            // index parity.
            items(list.size) { index ->
                TestSubjectItem(
                    index = index,
                    subject = list[index],
                    onSubjectClick = onSubjectClick
                )
            }
        }
    } else {
        ListEmptyState(
            modifier = modifier
                .height(140.dp)
                .padding(top = 12.dp),
            imageRes = R.drawable.ic_progress_test_empty,
            text = R.string.no_subject_available
        )
    }
}

/**
 * Subject card 96dp wide and 116dp tall, with padding that depends on its index. Indices 0, 1 and
 * 2, the first row of a three-column grid, get 20dp top padding. Odd indices get 15dp end padding
 * and even ones 18dp, so index 4 gets top 0 and end 18, and index 1 gets top 20 and end 15. A
 * coming-soon card still calls onSubjectClick, only without a ripple.
 */
@Composable
fun TestSubjectItem(index: Int, subject: TestSubjectModel, onSubjectClick: (TestSubjectModel) -> Unit) {
    Card(
        modifier = Modifier
            .width(96.dp)
            .padding(
                start = 0.dp,
                top = if (index == 0 || index == 1 || index == 2) 20.dp else 0.dp,
                end = if (index % 2 != 0) 15.dp else 18.dp,
                bottom = 18.dp
            )
            .height(116.dp)
            .addCardShadow()
            .clip(shape = RoundedCornerShape(8.dp))
            .customClickable(
                onClick = { onSubjectClick(subject) },
                disableRipple = subject.availability == AvailabilityModel.COMING_SOON,
                bounded = true
            ),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // Coming-soon subjects are always grey. Otherwise the subject's color value is
            // converted with color(), and secondaryColor is used when that gives null.
            val color =
                if (subject.availability == AvailabilityModel.COMING_SOON) greyColor
                else subject.color.color() ?: secondaryColor
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(color = color),
                contentAlignment = Alignment.Center,
            ) {
                // Coming-soon subjects show a bundled icon instead of loading subject.icon.
                // Available subjects load their remote icon and tint it white so it stands out on
                // the colored circle.
                if(subject.availability == AvailabilityModel.COMING_SOON){
                    Image(painter = painterResource(id = R.drawable.ic_coming_soon_icon), contentDescription = null)
                } else {
                    AsyncImage(
                        model = subject.icon,
                        contentDescription = null,
                        modifier = Modifier.padding(10.dp),
                        contentScale = ContentScale.FillBounds,
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            PrimaryRegularText(
                text = subject.name,
                modifier = Modifier.padding(horizontal = 15.dp),
                fontSize = 12.sp,
                color = darkGreyColor,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(5.dp))
        }
    }
}

/**
 * Placeholder shown while subjects load. It takes the same 285dp height as a subject grid with
 * four or more items.
 */
@Composable
fun TestSubjectsShimmerGrid(modifier: Modifier = Modifier) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier.height(285.dp),
    ) {
    }
}

/**
 * Shimmer version of the subject card that takes only an index. It uses the same width, height and
 * index-based padding as the real card and draws a grey 96dp by 116dp block inside.
 */
@Composable
fun TestSubjectItem(index: Int) {
    Box(
        modifier = Modifier
            .shimmer2()
            .width(96.dp)
            .padding(
                start = 0.dp,
                top = if (index == 0 || index == 1 || index == 2) 20.dp else 0.dp,
                end = if (index % 2 != 0) 15.dp else 18.dp,
                bottom = 18.dp
            )
            .height(116.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Spacer(
            modifier = Modifier
                .width(96.dp)
                .height(116.dp)
                .background(color = greyColor)
                .clip(RoundedCornerShape(8.dp))
        )
    }
}

/**
 * Uses the same three-column sizing as TestSubjectListGrid: 142dp for up to three items and 285dp
 * otherwise. An empty list shows the no-grand-test empty state. Unlike the subject grid, modifier
 * has no default and must be supplied.
 */
@Composable
fun TestUniversityListGrid(
    modifier: Modifier,
    list: List<TestUniversityModel>,
    onUniversityClick: (TestUniversityModel) -> Unit,
) {
    if (list.isNotEmpty()) {
        val columns = 3
        val calculateHeight = if (list.size > 3) 285.dp else 142.dp
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = modifier.height(calculateHeight),
        ) {
            items(list.size) { index ->
                TestUniversityItem(
                    index = index,
                    testBatchUniversity = list[index],
                    onUniversityClick = onUniversityClick,
                )
            }
        }
    } else {
        ListEmptyState(
            modifier = modifier
                .height(140.dp)
                .padding(top = 12.dp),
            imageRes = R.drawable.ic_progress_test_empty,
            text = R.string.no_grand_test_available
        )
    }
}

/**
 * University card with the same size and index-based padding as TestSubjectItem, but with no
 * coming-soon handling. Every card keeps its ripple and loads its remote icon.
 */
@Composable
fun TestUniversityItem(
    index: Int,
    testBatchUniversity: TestUniversityModel,
    onUniversityClick: (TestUniversityModel) -> Unit,
) {
    Card(
        modifier = Modifier
            .width(96.dp)
            .padding(
                start = 0.dp,
                top = if (index == 0 || index == 1 || index == 2) 20.dp else 0.dp,
                end = if (index % 2 != 0) 15.dp else 18.dp,
                bottom = 18.dp
            )
            .height(116.dp)
            .addCardShadow()
            .clip(shape = RoundedCornerShape(8.dp))
            .customClickable(
                onClick = { onUniversityClick(testBatchUniversity) },
                bounded = true
            ),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // A 44dp box with rounded clipping holds the university logo. contentAlignment only
            // matters when the drawn image is smaller than the box.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(33.dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                // Fills the box with ContentScale.Inside, so a large logo is scaled down to fit
                // while a small one keeps its own size.
                AsyncImage(
                    model = testBatchUniversity.icon,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Inside,
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            PrimaryRegularText(
                text = testBatchUniversity.name,
                modifier = Modifier.padding(horizontal = 15.dp),
                fontSize = 12.sp,
                color = darkGreyColor,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }
}
