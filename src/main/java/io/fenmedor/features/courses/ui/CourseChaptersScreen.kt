/*
 * Shows a subject's course screen with two swipeable tabs, one for chapters and one for past-paper
 * tests, fed by a view model. CourseChaptersRoute copies the view model's LiveData responses into
 * remembered Compose state, derives the header strings and the user's payment status, and passes
 * them with navigation and analytics callbacks to CourseChaptersScreen. That screen owns the
 * search text and pager state, draws the header, tab row and pager, and shows an upgrade card for
 * unsubscribed users. Each page turns its RequestResponse into a shimmer while loading, an empty
 * state on error, or a name-filtered list numbered from 1.
 */
package io.fenmedor.features.courses.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.openCoursePackageScreen
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.search.Searcher
import io.fenmedor.core.ui.bottomUpgradeCard.BottomChapterUpgradeCard
import io.fenmedor.core.ui.emptyStates.ListEmptyState
import io.fenmedor.core.ui.headerCardView.HeaderCardView
import io.fenmedor.core.ui.popup.CourseOverviewState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.theme.ColorPrimary
import io.fenmedor.core.ui.theme.SecondaryColor
import io.fenmedor.core.ui.theme.TextPrimary
import io.fenmedor.features.courses.coursejourney.chapters.ui.CourseJourneyChapterUIViewModel
import io.fenmedor.features.courses.router.CoursePageRouter
import io.fenmedor.features.courses.router.CoursePastPaperArguments
import io.fenmedor.features.courses.router.CourseTopicArguments
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import kotlinx.coroutines.launch

/**
 * Route level: gathers data and handles navigation and analytics events, so the screen below only
 * receives plain values and callbacks.
 */
@Composable
fun CourseChaptersRoute(
    viewModel: CourseJourneyChapterUIViewModel = hiltViewModel(),
    navController: NavController
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Each holder starts at null, meaning no response has arrived yet; the page views draw nothing
    // for null because their when falls through to an empty branch.
    val topicListState: MutableState<RequestResponse<List<TopicModel>>?> = remember {
        mutableStateOf(null)
    }

    val pastPapersListState: MutableState<RequestResponse<List<PastPaperTestYearModel>>?> = remember {
        mutableStateOf(null)
    }

    // The selected subject feeds the header title, the overview sheet, the subject name sent with
    // chapter click events and the subject id passed to the package screen.
    val selectedSubject: MutableState<RequestResponse<SubjectModel>?> = remember({
        mutableStateOf(null)
    })

    // Holds only the data of a Success response; Loading and Error never overwrite it, so the
    // header keeps the last good type, or null before any arrives.
    val selectedHomeScreenType: MutableState<HomeScreenTypeModel?> = remember {
        mutableStateOf(null)
    }

    val activePackage: MutableState<RequestResponse<PackageModel>?> = remember {
        mutableStateOf(null)
    }

    // Does nothing until the subject response carries data; a missing description or video URL is
    // passed to the sheet as an empty string.
    fun showCourseOverviewBottomSheet() {
        if (selectedSubject.value != null) {
            selectedSubject.value?.data?.let {
                PopupState.showCourseOverviewBottomSheet(
                    state = CourseOverviewState(
                        status = true,
                        courseDurationInHours = it.getCourseDurationInHours(),
                        courseDescription = it.courseDescription ?: "",
                        courseInformationVideoUrl = it.courseInformationVideoUrl ?: "",
                        HideCourseOverviewSheet,
                    )
                )
            }
        }
    }

    fun navigateToAssessmentsFragment(model: PastPaperTestYearModel) {

    }

    // Keyed on Unit, so the observers are registered once when the route enters composition. Each
    // LiveData delivers its current value and later updates to the bound lifecycle owner, and
    // every assignment to a state holder triggers recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.getSelectedSubject().observe(lifecycleOwner) { response ->
            selectedSubject.value = response
        }

        viewModel.getTopicsForSelectedSubject().observe(lifecycleOwner) { response ->
            topicListState.value = response
        }

        viewModel.getPastPaperTestsBySubjectID().observe(lifecycleOwner) { response ->
            pastPapersListState.value = response
        }

        // Only Success responses are unwrapped here; every other response is ignored.
        viewModel.homeScreenPageType.observe(lifecycleOwner) { homeScreenTypeModelRequestResponse ->
            when (homeScreenTypeModelRequestResponse) {
                is RequestResponse.Success -> {
                    selectedHomeScreenType.value = homeScreenTypeModelRequestResponse.data
                }
                else -> {}
            }
        }

        // The active package supplies the expiry date for the header message and the tooltip
        // event, and the user type that decides whether the upgrade card shows.
        viewModel.getActivePackage().observe(lifecycleOwner) { activePackageModel ->
            activePackage.value = activePackageModel
        }
    }


    // Reading the state values during composition subscribes the route, so it recomposes with the
    // new values whenever an observer writes.
    val topicListStateValue = topicListState.value
    val pastPapersResponse = pastPapersListState.value

    val selectedHomeScreenTypeValue = selectedHomeScreenType.value

    // Both fall back to an empty string until the subject or package data arrives.
    val subject = selectedSubject.value?.data?.name ?: ""
    val targetDate = activePackage.value?.data?.endDate ?: ""

    // Joins subject name and end date into the header message; for subject "Physics" and end date
    // "E" the result is "Aap ka Physics package active hai.\nPackage E ko expire hoga".
    val expiryToastMessage = "Aap ka ".plus(subject).plus(" package active hai.\nPackage ")
        .plus(targetDate).plus(" ko expire hoga")

    // Despite the name, this is the subject's name and is shown as the header title.
    val packageStatus = selectedSubject.value?.data?.name ?: ""
    // With no package data the user counts as UNSUBSCRIBED, which makes the screen show the bottom
    // upgrade card.
    val userType = activePackage.value?.data?.userType ?: UserPaymentStatusModel.UNSUBSCRIBED

    // Starts on page 0 with progress fixed at 0. A chapter click logs the subject name, topic name
    // and "course_journey", then navigates to the lecture route built from the topic id; a
    // past-paper click builds its route from the paper id, logs the year event, then navigates.
    CourseChaptersScreen(
        topics = topicListStateValue,
        selectedPageIndex = 0,
        expiryToastMessage = expiryToastMessage,
        homeScreenType = selectedHomeScreenTypeValue,
        subjectTitle = packageStatus,
        subjectProgress = 0,
        userType = userType,
        onBackPressed = {
            navController.navigateUp()
        },
        onCourseOverviewClick = {
            showCourseOverviewBottomSheet()
        },
        onChapterClick = {
            val chapterName = selectedSubject.value?.data?.name ?: ""
            viewModel.onChapterClickEvent(chapterName, it.name, "course_journey")


            val route = CoursePageRouter.courseLectureScreen.getRoute(
                CourseTopicArguments(
                    topicID = it.id
                )
            )

            printLog("route", route)
            navController.navigate(route)
        },
        onUpgradeClick = {
            context.openCoursePackageScreen(selectedSubject.value?.data?.id ?: "")
        },
        onPastPaperTabEvent = {
            viewModel.onTestCourseFullSubjectEvent()
        },
        onShowExpiryToolTip = {
            viewModel.onProductExpiryEvent(activePackage.value?.data?.endDate ?: "")
        },
        pastPapers = pastPapersResponse,
        onPastPaperClick = {
            val route = CoursePageRouter.coursePastPaper.getRoute(
                CoursePastPaperArguments(
                    pastPaperID = it.id
                )
            )

            viewModel.onTestFullYearEvent(pastPaper = it)
            navController.navigate(route)
        }
    )
}

/**
 * Stateless about data: every list and label comes in as a parameter, and only search text,
 * search-bar visibility, focus and pager position live here.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CourseChaptersScreen(
    topics: RequestResponse<List<TopicModel>>?,
    selectedPageIndex: Int,
    expiryToastMessage: String,
    homeScreenType: HomeScreenTypeModel?,
    subjectTitle: String,
    subjectProgress: Int,
    userType: UserPaymentStatusModel,
    onBackPressed: () -> Unit,
    onCourseOverviewClick: () -> Unit,
    onChapterClick: (TopicModel) -> Unit,
    onUpgradeClick: () -> Unit,
    onPastPaperTabEvent: () -> Unit,
    onShowExpiryToolTip: () -> Unit,
    pastPapers: RequestResponse<List<PastPaperTestYearModel>>?,
    onPastPaperClick: (PastPaperTestYearModel) -> Unit
) {
    // One search text is shared by both pages, so text typed in the header filters whichever tab
    // is visible and stays applied when switching tabs.
    var searchText by remember { mutableStateOf("") }
    // Passed to the header as a MutableState so the header itself can open and close the search
    // bar.
    val searchBarStatus = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // The pager's current page is the single source for the selected tab, the indicator position
    // and each tab's text colour.
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()

    // Page count comes from this list's size; the pager maps index 0 to chapters and any other
    // index to past papers, so entries must stay in that order.
    val pageList = listOf("Chapters", "Past Papers Test")

    LaunchedEffect(pagerState) {
        pagerState.currentPage
    }
    // Runs once on first composition and scrolls to the requested page; with the route's value of
    // 0 the pager stays on Chapters.
    LaunchedEffect(key1 = Unit) {
        pagerState.animateScrollToPage(selectedPageIndex)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        HeaderCardView(
            title = subjectTitle,
            expiryToastMessage = expiryToastMessage,
            subjectProgress = subjectProgress,
            userType = userType,
            onBackPressed = onBackPressed,
            onCourseOverviewClick = onCourseOverviewClick,
            onTextSearched = { text ->
                searchText = text
            },
            isSearchOpen = searchBarStatus,
            focusRequester = focusRequester,
            onShowExpiryToolTip = onShowExpiryToolTip,
            homeScreenType = homeScreenType
        )

        // Deriving the selected tab from the pager keeps tabs and pager in sync whether the user
        // swipes or taps.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = Color.White,
            indicator = { tabPositions: List<TabPosition>  ->
             TabRowDefaults.Indicator(
                   Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                   color = SecondaryColor
                 )
            },
        ) {
            // Tapping the second tab fires the past-paper event before scrolling; reaching that
            // page by swiping does not fire it.
            pageList.forEachIndexed { index, title ->
                Tab(
                    text = {
                        Text(
                            text = title,
                            color = if (pagerState.currentPage == index) SecondaryColor else TextPrimary
                        )
                    },
                    selected = pagerState.currentPage == index,
                    onClick = {
                        if (index == 1) {
                            onPastPaperTabEvent()
                        }
                        coroutineScope.launch {
                            // animateScrollToPage suspends, so it runs in the composition-scoped
                            // coroutine scope, which is cancelled when this screen leaves
                            // composition.
                            pagerState.animateScrollToPage(index)
                        }
                    }
                )
            }
        }
        // weight(1f) gives the pager all height left between the header and tabs above and the
        // optional upgrade card below.
        HorizontalPager(
            count = pageList.size,
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) { page ->
            when (page) {
                // Callbacks are wrapped in new lambdas that forward the clicked item unchanged.
                0 -> {
                    ChaptersScreenView(
                        topics = topics,
                        onChapterClick = { onChapterClick(it) },
                        searchText = searchText
                    )
                }
                else -> {
                    PastPaperScreenView(
                        pastPapers = pastPapers,
                        onPastPaperClick = { onPastPaperClick(it) },
                        searchText = searchText
                    )
                }
            }
        }

        // Only UNSUBSCRIBED users see the upgrade card, placed below the pager so the list shrinks
        // to make room.
        if (userType == UserPaymentStatusModel.UNSUBSCRIBED){
            BottomChapterUpgradeCard(
                modifier = Modifier.fillMaxWidth(),
                onUpgradeClick = onUpgradeClick
            )
        }

    }
}

/**
 * Maps the topics response to one of three views; null or any other response subtype draws
 * nothing.
 */
@Composable
fun ChaptersScreenView(
    topics: RequestResponse<List<TopicModel>>?,
    onChapterClick: (TopicModel) -> Unit,
    searchText: String
) {
    when (topics) {
        is RequestResponse.Loading -> {
            ChapterShimmerScreen(
                modifier = Modifier.fillMaxSize()
            )
        }
        is RequestResponse.Error -> {
            // Any error shows the shared empty state with the no-chapters message rather than
            // error details.
            ListEmptyState(
                Modifier.fillMaxSize(),
                R.drawable.ic_progress_test_empty,
                R.string.no_chapter_available
            )
        }
        is RequestResponse.Success -> {
            // A Success with null data is treated as an empty list, which is then passed to the
            // list unchanged by filtering.
            val topicList = topics.data.orEmpty().toMutableList()
            // Searcher is given each topic's name as the text to match against the keyword.
            val searcher = Searcher(
                listOfItems = topicList
            ) { topic ->
                topic.name
            }
            // Filtering runs on every recomposition, so each change to searchText produces a fresh
            // result list.
            val data = searcher.search(keyword = searchText)

            ChapterList(
                modifier = Modifier.fillMaxSize(),
                list = data,
                onItemClick = {
                    onChapterClick.invoke(it)
                }
            )
        }
        else -> {}
    }
}


/**
 * Renders topics in the given order; numbering comes from each item's index in this list, not from
 * the topic itself.
 */
@Composable
fun ChapterList(modifier: Modifier, list: List<TopicModel>, onItemClick: ((TopicModel) -> Unit)) {

    LazyColumn(
        modifier = modifier
    ) {
        item {
            Spacer(Modifier.height(0.dp))
        }
        // Keys by topic id so items keep identity as the filtered list changes; ids must be unique
        // within the list, since LazyColumn rejects duplicate keys. Position is the index in the
        // filtered list, so if a search leaves only the third and fifth topics they show as "1."
        // and "2.".
        itemsIndexed(
            items = list,
            key = { _, topic ->
                topic.id
            }
        ) { position, item ->
            ChapterScreenItem(
                modifier = Modifier,
                topic = item,
                position = position,
                onItemClick = onItemClick
            )

        }
    }

}

/**
 * Three placeholder cards stand in for the list while topics load.
 */
@Composable
fun ChapterShimmerScreen(modifier: Modifier) {
    LazyColumn(
        modifier = modifier
    ) {
        items(3) {
            // The caller's modifier, which here is fillMaxSize, is reused for each placeholder.
            ChapterShimmerItem(
                modifier = modifier
            )
        }
    }
}

@Composable
fun ChapterShimmerItem(modifier: Modifier) {

    // The shimmer is applied to the incoming modifier before padding, so it covers the card's
    // padded area as well.
    val shimmerItemModifier = modifier.shimmer2()

    Card(
        modifier = shimmerItemModifier
            .padding(
                horizontal = 20.dp,
                vertical = 8.dp
            )
            .addCardShadow()
            .clip(RoundedCornerShape(8.dp)),

        elevation = 0.dp,
        shape = RoundedCornerShape(8.dp),
    ) {
    }
}

/**
 * Label is the 1-based position plus the topic name; position 0 with name "Algebra" gives "1.
 * Algebra".
 */
@Composable
fun ChapterScreenItem(
    modifier: Modifier,
    topic: TopicModel,
    position: Int,
    onItemClick: ((TopicModel) -> Unit)
) {
    // Clip comes before customClickable in the chain, so the click ripple stays inside the rounded
    // corners.
    Card(
        modifier = modifier
            .padding(
                horizontal = 20.dp,
                vertical = 8.dp
            )
            .addCardShadow()
            .clip(RoundedCornerShape(8.dp))
            .customClickable(
                onClick = {
                    onItemClick.invoke(topic)
                },
                showRipple = true
            ),
        elevation = 0.dp,
        shape = RoundedCornerShape(8.dp)
    ) {
        ConstraintLayout(Modifier.fillMaxWidth()) {

            // A 20dp square with the primary colour as background, holding the white check icon.
            val titleIcon = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(3))
                .background(ColorPrimary, RoundedCornerShape(3.dp))

            val (chapterTV, icon) = createRefs()

            Box(
                modifier = titleIcon
                    .constrainAs(icon) {
                        // The icon's top follows the text's top, so with multi-line titles it
                        // lines up with the first line rather than the centre.
                        top.linkTo(chapterTV.top)
                        start.linkTo(parent.start)
                    }
            ) {
                Icon(
                    modifier = Modifier.wrapContentSize(),
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = "",
                    tint = Color.White
                )
            }

            // Text spans from the icon's end to the parent's end through fillToConstraints, wraps
            // to its content height and is centred vertically in the card.
            Text(
                modifier = Modifier
                    .background(Color.Transparent)
                    .constrainAs(chapterTV) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(icon.end)
                        end.linkTo(parent.end)

                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent

                    }
                    .padding(start = 8.dp),
                text = "${position + 1}. ${topic.name}",

                style = TextStyle(
                    color = TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Left,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

/**
 * Same three-way mapping as the chapters page, using the past-paper empty message; null or any
 * other subtype draws nothing.
 */
@Composable
fun PastPaperScreenView(
    pastPapers: RequestResponse<List<PastPaperTestYearModel>>?,
    onPastPaperClick: ((PastPaperTestYearModel) -> Unit),
    searchText: String
) {
    when (pastPapers) {
        is RequestResponse.Success -> {
            // A Success with null data becomes an empty list; the copy is what Searcher receives.
            val pastPaperList = pastPapers.data.orEmpty().toMutableList()
            // Past papers are matched on their name, filtered by the same shared search text as
            // chapters.
            val searcher = Searcher(
                listOfItems = pastPaperList
            ) { paperList ->
                paperList.name
            }
            val data = searcher.search(keyword = searchText)
            PastPaperList(
                modifier = Modifier.fillMaxSize(),
                list = data,
                onItemClick = {
                    onPastPaperClick.invoke(it)
                }
            )
        }
        is RequestResponse.Loading -> {
            PastPaperScreenShimmer(
                modifier = Modifier.fillMaxSize()
            )
        }
        is RequestResponse.Error -> {
            ListEmptyState(
                Modifier.fillMaxSize(),
                R.drawable.ic_progress_test_empty,
                R.string.no_pastPaper_available
            )
        }
        else -> {}
    }
}

/**
 * Keys by past-paper id, so ids must be unique; labels are numbered by index in the filtered list,
 * as with chapters.
 */
@Composable
fun PastPaperList(modifier: Modifier, list: List<PastPaperTestYearModel>, onItemClick: ((PastPaperTestYearModel) -> Unit)) {

    LazyColumn(
        modifier = modifier
    ) {
        item {
            Spacer(Modifier.height(0.dp))
        }
        itemsIndexed(
            items = list,
            key = { _, pastPaper ->
                pastPaper.id
            }
        ) { position, item ->
            PastPaperScreenItem(
                modifier = Modifier,
                position = position,
                pastPaper = item,
                onItemClick = onItemClick
            )

        }
    }

}

/**
 * Unlike the chapter item there is no icon, so the text is constrained to the full card width.
 */
@Composable
fun PastPaperScreenItem(
    modifier: Modifier,
    position: Int,
    pastPaper: PastPaperTestYearModel,
    onItemClick: ((PastPaperTestYearModel) -> Unit)
) {
    Card(
        modifier = modifier
            .padding(
                horizontal = 20.dp,
                vertical = 8.dp
            )
            .addCardShadow()
            .clip(RoundedCornerShape(8.dp))
            .customClickable(
                onClick = {
                    onItemClick.invoke(pastPaper)
                },
                showRipple = true
            ),
        elevation = 0.dp,
        shape = RoundedCornerShape(8.dp)
    ) {
        ConstraintLayout(Modifier.fillMaxWidth()) {

            val pastPaperTV = createRef()

            // Padding after constrainAs insets the text 8dp from the card's start edge.
            Text(
                modifier = Modifier
                    .background(Color.Transparent)
                    .constrainAs(pastPaperTV) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent

                    }
                    .padding(start = 8.dp),
                text = "${position + 1}. ${pastPaper.name}",
                style = TextStyle(
                    color = TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Left,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

/**
 * Three placeholder cards are shown while past papers load.
 */
@Composable
fun PastPaperScreenShimmer(modifier: Modifier) {
    LazyColumn(
        modifier = modifier
    ) {
        items(3) {
            PastPaperShimmerItem()
        }
    }
}

/**
 * Builds its modifier from a fresh Modifier, so unlike the chapter shimmer it takes no size from
 * the caller.
 */
@Composable
fun PastPaperShimmerItem() {

    Card(
        modifier = Modifier
            .shimmer2()
            .padding(
                horizontal = 20.dp,
                vertical = 8.dp
            )
            .addCardShadow()
            .clip(RoundedCornerShape(8.dp)),
        elevation = 0.dp,
        shape = RoundedCornerShape(8.dp),
    ) { }
}
