/*
 * Builds the MDCAT test-prep page and feeds it from the view model's LiveData streams. The route
 * composable keeps one Compose MutableState per data set. On first composition it subscribes
 * private observers that copy each LiveData emission into that state, and those writes recompose
 * the stateless layout below. Click handlers first report an event to the view model, then
 * navigate within the NavController graph or launch an activity with a test ID extra. Expanding a
 * completed-test card starts a second lookup whose results are written into the matching
 * previous-score entry, with one shared loading flag.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.ui.emptyStates.ListEmptyState
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestScoreboardActivity
import io.fenmedor.features.dashboard.main.ui.DashboardTopBar
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestActivity
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestBanner
import io.fenmedor.features.tests.models.AttemptedTestModel
import io.fenmedor.features.tests.router.TestPageRouter
import io.fenmedor.features.tests.testPrep.ecat.ui.TestSubjectListGrid
import io.fenmedor.features.tests.testPrep.ecat.ui.TestSubjectsShimmerGrid
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.HomeCompletedTestList
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.HomeTestInProgressList
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.TryTestList
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.MdcatFullTestStartActivity
import io.fenmedor.features.tests.testPrep.mdcat.router.MdcatChaptersArguments
import io.fenmedor.features.tests.testPrep.mdcat.router.route.MdcatPagerRouter
import io.fenmedor.features.tests.testPrep.mdcat.topictest.MdcatTopicalTestStartActivity
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestActivity
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestActivity
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestScoreboardActivity
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.tests.models.PreviousTestScoresModel
import io.fenmedor.services.tests.models.RecommendedTestModel
import io.fenmedor.services.tests.models.TestInProgressModel
import io.fenmedor.services.tests.models.TestSubjectModel
import io.fenmedor.services.tests.models.UserTestTypeModel

/**
 * Owns all screen state and behaviour and hands plain values and callbacks to MdcatTestsScreen.
 * The view model comes from Hilt unless one is passed in. The grade board, coins and the menu,
 * coins and board callbacks come from the caller and are passed through unchanged.
 */
@Composable
fun MdcatTestsScreenRoute(
    navController: NavController,
    viewModel: TestMdcatUiViewModel = hiltViewModel(),
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
    availableCoins: String,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onChangeBoardClick: () -> Unit,
) {
    val context = LocalContext.current
    // The lifecycle owner that every LiveData observer below is bound to, so those observers are
    // removed when it is destroyed.
    val owner = LocalLifecycleOwner.current
    // A null value means no emission has arrived yet, and MdcatSubjectsList then draws nothing.
    val subjects =
        remember { mutableStateOf<RequestResponse<List<TestSubjectModel>?>?>(null) }
    // One flag shared by every completed-test card: any card's sub-list lookup sets it, and all
    // cards receive the same value.
    val previousScoresLoading = remember { mutableStateOf(false) }
    // Holds bare data rather than a RequestResponse, because fetchPreviousScores stores only
    // Success payloads. It stays null, and the section stays hidden, until the first success.
    val previousTestScores = remember { mutableStateOf<List<PreviousTestScoresModel>?>(null) }
    val recommendedTests =
        remember { mutableStateOf<RequestResponse<List<RecommendedTestModel>?>?>(null) }
    val testsInProgress =
        remember { mutableStateOf<RequestResponse<List<TestInProgressModel>>?>(null) }

    // For a COMING_SOON subject, only the coming-soon event is reported and the user stays on this
    // page. Any other availability reports a course event and opens the chapters page, whose route
    // is built from the subject's id.
    fun onTestCourseClick(subject: TestSubjectModel) {
        subject.apply {
            if (availability == AvailabilityModel.COMING_SOON) {
                viewModel.onTestCourseComingSoonEvent(name)
            } else {
                viewModel.onTestCourseEvent(course = name)
                val chaptersRoute =
                    MdcatPagerRouter.mdcatChaptersPage.getRoute(MdcatChaptersArguments(id))
                navController.navigate(chaptersRoute)
            }
        }
    }

    fun onDiagnosticClick() {
        viewModel.onTestDiagnostic()
        // The event is reported before the activity starts, so it is sent even if the launch
        // fails.
        context.launchActivity<DiagnosticTestActivity>()
    }

    // Exam-type cards look up full test types, and every other type looks up topic tests. Both
    // lookups use the card's topicID, and their results are attached to the card whose topicID
    // matches.
    fun onCompletedCardExpanded(completedModel: PreviousTestScoresModel) {
        viewModel.onPreviousTestScoresDropdownEvent(completedModel)
        if (completedModel.userTestType == UserTestTypeModel.EXAM) {
            getFullAttemptedTests(
                viewModel = viewModel,
                owner = owner,
                previousScoresSubListLoading = previousScoresLoading,
                previousTestScores,
                topicID = completedModel.topicID
            )
        } else {
            getTopicAttemptedTests(
                viewModel = viewModel,
                owner = owner,
                previousScoresSubListLoading = previousScoresLoading,
                previousTestScores,
                topicID = completedModel.topicID
            )
        }
    }

    // The same testID is sent under a different extra key depending on type. For example, an EXAM
    // entry with testID "x" starts TestPrepFullTestActivity with fullTestTypeID="x". Any other
    // type starts TestPrepTopicalTestActivity with topicTestID="x".
    fun testInProgressClicked(testInProgress: TestInProgressModel) {
        viewModel.onTestInProgressEvent(testInProgress)
        if (testInProgress.userTestType == UserTestTypeModel.EXAM) {
            context.launchActivity<TestPrepFullTestActivity> {
                putExtra("fullTestTypeID", testInProgress.testID)
            }
        } else {
            context.launchActivity<TestPrepTopicalTestActivity> {
                putExtra("topicTestID", testInProgress.testID)
            }
        }
    }

    // The branch is chosen by isFullTest, not by a UserTestTypeModel. The extra keys match the
    // ones used for tests in progress, but the targets are the MDCAT start activities. No view
    // model event is sent here.
    fun mdcatTryNowClick(mdcatModel: RecommendedTestModel) {
        if (mdcatModel.isFullTest) {
            context.launchActivity<MdcatFullTestStartActivity> {
                putExtra("fullTestTypeID", mdcatModel.testID)
            }
        } else {
            context.launchActivity<MdcatTopicalTestStartActivity> {
                putExtra("topicTestID", mdcatModel.testID)
            }
        }
    }

    // The extra is the attempted test's own id. The branch uses the type of the card it belongs
    // to, which HomeCompletedTestList passes alongside the item.
    fun completedTestClicked(item: AttemptedTestModel, model: UserTestTypeModel) {
        if (model == UserTestTypeModel.EXAM) {
            context.launchActivity<CourseJourneyFullTestScoreboardActivity> {
                putExtra("fullTestTypeID", item.id)
            }
        } else {
            context.launchActivity<TestPrepTopicalTestScoreboardActivity> {
                putExtra("topicTestID", item.id)
            }
        }
    }

    // Reports the see-all event and then moves to the full in-progress list defined in
    // TestPageRouter.
    fun seeAllTestInProgressClick() {
        viewModel.onTestInProgressSeeAllEvent()
        navController.navigate(TestPageRouter.allTestInProgressPage.route)
    }

    // Reports the see-all event and then moves to the full completed-tests list.
    fun seeAllCompletedClick() {
        viewModel.onPreviousTestScoresSeeAllEvent()
        navController.navigate(TestPageRouter.allCompletedTestsPage.route)
    }

    // Keyed on Unit, so this block runs once each time the route enters composition and not on
    // recompositions. Without that key, every recomposition would add another set of observers.
    LaunchedEffect(Unit) {
        fetchPreviousScores(viewModel, owner, previousTestScores)
        // The main-screen event is reported after the previous-scores observer is registered and
        // before the other three subscriptions.
        viewModel.onTestMainScreenEvent()
        fetchTestsInProgress(
            viewModel = viewModel,
            owner = owner,
            testsInProgress = testsInProgress
        )

        fetchTestSubjects(viewModel = viewModel, owner = owner, subjects = subjects)

        fetchRecommendedTests(
            viewModel = viewModel,
            owner = owner,
            recommendedTests = recommendedTests
        )
    }
    // Reading each state's value here subscribes this composition to it, so every observer write
    // redraws the screen. Local functions are passed as references so the layout stays free of
    // view model and context access.
    MdcatTestsScreen(
        gradeBoardName = gradeBoardName,
        coins = availableCoins,
        onMenuClick = onMenuClick,
        onCoinsClick = onCoinsClick,
        onSubjectClick = ::onTestCourseClick,
        onGradeChangeClick = onChangeBoardClick,
        onDiagnosticClick = ::onDiagnosticClick,
        onCompletedCardExpanded = ::onCompletedCardExpanded,
        onTestInProgressClicked = ::testInProgressClicked,
        subjects = subjects.value,
        onTryTestClick = ::mdcatTryNowClick,
        recommendedTests = recommendedTests.value,
        testsInProgress = testsInProgress.value,
        previousTestScores = previousTestScores.value,
        onCompletedTestClicked = ::completedTestClicked,
        previousScoresSubListLoading = previousScoresLoading.value,
        seeAllTestsInProgressClick = ::seeAllTestInProgressClick,
        seeAllCompletedTestsClick = ::seeAllCompletedClick
    )
}


/**
 * Stateless layout of the page. From top to bottom it shows the top bar, the diagnostic banner,
 * the subjects grid, recommended tests, tests in progress and previous scores. Each lower section
 * hides itself when it has nothing to show.
 */
@Composable
fun MdcatTestsScreen(
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
    coins: String,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onSubjectClick: (model: TestSubjectModel) -> Unit,
    onGradeChangeClick: () -> Unit,
    onDiagnosticClick: () -> Unit,
    onCompletedCardExpanded: (testScores: PreviousTestScoresModel) -> Unit,
    onTestInProgressClicked: (testInProgressModel: TestInProgressModel) -> Unit,
    subjects: RequestResponse<List<TestSubjectModel>?>?,
    onTryTestClick: (model: RecommendedTestModel) -> Unit,
    recommendedTests: RequestResponse<List<RecommendedTestModel>?>?,
    testsInProgress: RequestResponse<List<TestInProgressModel>>?,
    previousTestScores: List<PreviousTestScoresModel>?,
    onCompletedTestClicked: (testModel: AttemptedTestModel, model: UserTestTypeModel) -> Unit,
    previousScoresSubListLoading: Boolean,
    seeAllTestsInProgressClick: () -> Unit,
    seeAllCompletedTestsClick: () -> Unit,
) {
    // The whole page scrolls as one unit. The constraints only stack the sections vertically, each
    // section's top linked to the bottom of the one above.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        val (topBar,
            diagnosticBanner,
            subjectsBox,
            recommendedColumn,
            inProgressColumn,
            previousScoresColumn,
        ) = createRefs()

        // This is written before the top bar but is placed below it by its constraint. Source
        // order does not decide vertical position inside the ConstraintLayout.
        DiagnosticTestBanner(
            modifier = Modifier.constrainAs(diagnosticBanner) {
                top.linkTo(topBar.bottom)
            },
            onDiagnosticClick = onDiagnosticClick
        )
        DashboardTopBar(
            modifier = Modifier
                .constrainAs(topBar) { top.linkTo(parent.top) },
            coins = coins,
            gradeBoardName = gradeBoardName,
            onMenuClick = onMenuClick,
            onCoinsClick = onCoinsClick,
            onGradeChangeClick = onGradeChangeClick
        )

        // Centres the subject grid, shimmer or empty state within the space below the banner.
        Box(
            modifier = Modifier
                .constrainAs(subjectsBox) { top.linkTo(diagnosticBanner.bottom) },
            contentAlignment = Alignment.Center
        ) {
            MdcatSubjectsList(
                subjects = subjects,
                onSubjectClick = onSubjectClick
            )
        }

        Column(
            modifier = Modifier.constrainAs(recommendedColumn) {
                top.linkTo(subjectsBox.bottom)
            }
        ) {
            // The header and list appear only when the response carries a non-empty data list. A
            // null response, a null payload or an empty list all collapse this column to nothing.
            if (!recommendedTests?.data.isNullOrEmpty()) {
                PrimarySemiBoldText(
                    text = stringResource(id = R.string.tryTest),
                    modifier = Modifier.padding(start = 29.dp, bottom = 12.dp),
                    fontSize = 15.sp,
                    color = secondaryTextColor
                )
                // The fallback to emptyList() only satisfies the type. The guard above already
                // ensures that data is non-empty here.
                TryTestList(
                    modifier = Modifier
                        .padding(start = 18.dp, top = 5.dp)
                        .fillMaxWidth(),
                    recommendedTests = recommendedTests?.data ?: emptyList(),
                    onTryTestClick = onTryTestClick
                )
            }
        }

        Column(
            modifier = Modifier
                .constrainAs(inProgressColumn) { top.linkTo(recommendedColumn.bottom) }
                .fillMaxWidth(),
        ) {
            // Same visibility rule as the recommended section: the heading, the see-all link and
            // the list are all omitted unless data is non-empty.
            if (!testsInProgress?.data.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    PrimarySemiBoldText(
                        text = stringResource(id = R.string.testInProgress),
                        modifier = Modifier.padding(start = 20.dp),
                        fontSize = 15.sp,
                        color = secondaryTextColor
                    )

                    // Only this "see all" text is clickable. The heading beside it is not.
                    PrimaryRegularText(
                        text = stringResource(id = R.string.seeAll),
                        modifier = Modifier
                            .padding(end = 25.dp)
                            .clickable(onClick = seeAllTestsInProgressClick),
                        fontSize = 15.sp,
                        color = secondaryColor
                    )
                }

                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, end = 15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    HomeTestInProgressList(
                        testsInProgress = testsInProgress?.data ?: emptyList(),
                        onTestInProgressClicked = onTestInProgressClicked
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .constrainAs(previousScoresColumn) {
                    top.linkTo(inProgressColumn.bottom)
                }
                .fillMaxWidth(),
        ) {
            // Checked directly because this state holds a plain list. It stays null until the
            // first successful previous-scores response.
            if (!previousTestScores.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    PrimarySemiBoldText(
                        text = stringResource(id = R.string.previousTestScores),
                        modifier = Modifier.padding(start = 20.dp),
                        fontSize = 15.sp,
                        color = secondaryTextColor
                    )

                    PrimaryRegularText(
                        text = stringResource(id = R.string.seeAll),
                        modifier = Modifier
                            .padding(end = 25.dp)
                            .clickable(onClick = seeAllCompletedTestsClick),
                        fontSize = 15.sp,
                        color = secondaryColor
                    )
                }

                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, top = 12.dp, end = 15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Only the first two entries are shown here; the see-all link leads to the
                    // rest. Expanding a card calls back up to the route, and the shared loading
                    // flag drives each card's sub-list indicator.
                    HomeCompletedTestList(
                        modifier = Modifier.fillMaxWidth(),
                        list = previousTestScores.take(2),
                        showSubListLoading = previousScoresSubListLoading,
                        onCompletedTestClicked = onCompletedTestClicked,
                        onCardExpanded = onCompletedCardExpanded,
                    )
                }
            }
        }
    }

}

/**
 * Chooses what the subjects area shows from the response state. It shows nothing at all before the
 * first emission.
 */
@Composable
fun MdcatSubjectsList(
    subjects: RequestResponse<List<TestSubjectModel>?>?,
    onSubjectClick: (model: TestSubjectModel) -> Unit
) {
    when (subjects) {
        is RequestResponse.Success -> {
            TestSubjectListGrid(
                modifier = Modifier,
                list = subjects.data ?: emptyList(),
                onSubjectClick = onSubjectClick
            )
        }

        is RequestResponse.Loading -> {
            TestSubjectsShimmerGrid(
                modifier = Modifier.fillMaxWidth()
            )
        }

        is RequestResponse.Error -> {
            // Errors show a fixed message and image; response.message is not displayed.
            ListEmptyState(
                modifier = Modifier.padding(vertical = 25.dp),
                imageRes = R.drawable.recent_empty_state,
                text = "No subjects for current filters"
            )
        }

        null -> {}
    }
}

/**
 * Copies every emission, including Loading and Error, into the state. MdcatSubjectsList can
 * therefore show the shimmer and the empty state.
 */
private fun fetchTestSubjects(
    viewModel: TestMdcatUiViewModel,
    owner: LifecycleOwner,
    subjects: MutableState<RequestResponse<List<TestSubjectModel>?>?>
) {
    viewModel.subjects.observe(owner) { response ->
        subjects.value = response
    }
}

/**
 * Copies every emission as it is. The layout uses only the data of each one.
 */
private fun fetchRecommendedTests(
    viewModel: TestMdcatUiViewModel,
    owner: LifecycleOwner,
    recommendedTests: MutableState<RequestResponse<List<RecommendedTestModel>?>?>
) {
    viewModel.recommendedTests.observe(owner) { response ->
        recommendedTests.value = response
    }
}

private fun fetchTestsInProgress(
    viewModel: TestMdcatUiViewModel,
    owner: LifecycleOwner,
    testsInProgress: MutableState<RequestResponse<List<TestInProgressModel>>?>
) {
    // The LiveData comes from a view model function call made when this runs, not from a stored
    // property. Each emission is copied as it is.
    viewModel.fetchTestsInProgress().observe(owner) { response ->
        testsInProgress.value = response
    }
}

private fun fetchPreviousScores(
    viewModel: TestMdcatUiViewModel,
    owner: LifecycleOwner,
    previousTestScores: MutableState<List<PreviousTestScoresModel>?>
) {
    // Only Success updates the state. Loading is ignored, and Error is only logged, so a failure
    // keeps whatever list was last shown.
    viewModel.getPreviousScores().observe(owner) { response ->
        when (response) {
            is RequestResponse.Success -> {
                previousTestScores.value = response.data
                printLog("fetchPreviousScoresSuccess", response.data?.size)
            }

            is RequestResponse.Loading -> {}
            is RequestResponse.Error -> {
                printLog("fetchPreviousScoresError", response.message)
            }
        }
    }
}

/**
 * Loading raises the shared flag, and both Success and Error lower it. If Loading is never
 * emitted, the flag simply stays false.
 */
private fun getFullAttemptedTests(
    viewModel: TestMdcatUiViewModel,
    owner: LifecycleOwner,
    previousScoresSubListLoading: MutableState<Boolean>,
    previousTestScores: MutableState<List<PreviousTestScoresModel>?>,
    topicID: String?
) {
    viewModel.getFullTestTypes(topicID).observe(owner) { response ->
        when (response) {
            is RequestResponse.Success -> {
                previousScoresSubListLoading.value = false
                // A null payload is treated as an empty list, so the matching card is given no
                // tests rather than keeping its old ones.
                setCompletedTestsSubject(
                    list = previousTestScores,
                    topicID = topicID,
                    completedTestList = response.data ?: emptyList()
                )
            }

            is RequestResponse.Loading -> {
                previousScoresSubListLoading.value = true
            }

            is RequestResponse.Error -> {
                previousScoresSubListLoading.value = false
            }
        }
    }
}

/**
 * Mirrors getFullAttemptedTests for non-exam cards. It differs only in using the view model's
 * topic-test lookup keyed by topicID.
 */
private fun getTopicAttemptedTests(
    viewModel: TestMdcatUiViewModel,
    owner: LifecycleOwner,
    previousScoresSubListLoading: MutableState<Boolean>,
    previousTestScores: MutableState<List<PreviousTestScoresModel>?>,
    topicID: String?
) {
    viewModel.getTopicTestsByTopicID(topicID).observe(owner) { response ->
        when (response) {
            is RequestResponse.Success -> {
                previousScoresSubListLoading.value = false
                setCompletedTestsSubject(
                    list = previousTestScores,
                    topicID = topicID,
                    completedTestList = response.data ?: emptyList()
                )
            }

            is RequestResponse.Error -> {
                previousScoresSubListLoading.value = false
            }

            is RequestResponse.Loading -> {
                previousScoresSubListLoading.value = true
            }
        }
    }
}

/**
 * Attaches fetched attempts to the first previous-score entry whose topicID equals the given one;
 * null matches null. For example, with entries for topics A and B and topicID B, entry B's tests
 * become completedTestList. With topicID C, or while the list is still null, nothing changes.
 */
private fun setCompletedTestsSubject(
    list: MutableState<List<PreviousTestScoresModel>?>,
    topicID: String?,
    completedTestList: List<AttemptedTestModel>
) {
    list.value?.find { scores ->
        scores.topicID == topicID
    }?.apply {
        // Assigns in place on the existing entry. The list held in the state is not replaced.
        tests = completedTestList
    }
}
