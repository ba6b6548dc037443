/*
 * Shows one subject's MDCAT tests as two swipeable tabs, topic tests and past papers, under a
 * header that can switch into a search field. The route composable starts LiveData observations
 * for the subject and the active package, copies each emission into Compose state, and turns
 * chapter and paper taps into view-model events and navigation, stopping early for coming-soon or
 * locked items. The screen composable holds the pager, search-open and query state, and passes the
 * current query text to whichever page composable is showing. Both layers share one
 * TestMdcatUiViewModel, passed down explicitly.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimaryTextField
import io.fenmedor.core.ui.theme.InputFieldsColor
import io.fenmedor.core.ui.theme.SecondaryColor
import io.fenmedor.core.ui.theme.SecondaryTextColor
import io.fenmedor.core.ui.theme.DarkGreyColor
import io.fenmedor.core.ui.theme.Fonts
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.PastPapersScreen
import io.fenmedor.features.tests.testPrep.mdcat.router.route.MdcatPagerRouter
import io.fenmedor.features.tests.testPrep.mdcat.router.MdcatTestsArgument
import io.fenmedor.features.tests.testPrep.mdcat.topictest.TestTopicsScreen
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.tests.models.TestSubjectModel
import io.fenmedor.services.tests.models.TestTopicModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry point for navigation: it loads data, decides what a tap on a chapter or past paper does,
 * and delegates all layout to MdcatTestChaptersScreen.
 */
@Composable
fun MdcatTestChaptersScreenRoute(
    navController: NavController,
    model: TestMdcatUiViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Stays null until the first LiveData emission, so every read of the subject name below falls
    // back to an empty string and the header shows an empty title meanwhile.
    val subject = remember {
        mutableStateOf<RequestResponse<TestSubjectModel>?>(null)
    }
    val paidStatus = remember {
        mutableStateOf<RequestResponse<PackageModel>?>(null)
    }
    // Keyed on Unit, so the two observations are started once when the route enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        getTestSubject(model, owner, subject)
        getPaidStatus(model, owner, paidStatus)
    }
    MdcatTestChaptersScreen(
        onBackPressed = {
            navController.navigateUp()
        },
        onChapterSelected = { chapter ->
            if (chapter.availability == AvailabilityModel.COMING_SOON) {
                // Coming-soon is checked before the lock, so a chapter that is both coming soon
                // and locked fires only the coming-soon event and shows no toast.
                model.onTestCourseTopicComingSoonEvent(chapter, subject.value?.data?.name ?: "")
                return@MdcatTestChaptersScreen
            }
            if (chapter.isLocked) {
                // A locked chapter shows a short toast and returns before any event or navigation;
                // past this point the chapter is unlocked, so testTopicLocked below is false, and
                // testPaid is "yes" only when the loaded package reports SUBSCRIBED, while a null
                // or still-loading package gives "no".
                context.shortToast("Unlock karnay k liye buy karein")
                return@MdcatTestChaptersScreen
            }
            model.onTestCourseTopicEvent(
                topic = chapter.name,
                topicNumber = chapter.position,
                totalTopicQuestions = chapter.questionCount,
                course = subject.value?.data?.name ?: "",
                testTopicLocked = chapter.isLocked,
                testPaid = if (paidStatus.value?.data?.userType == UserPaymentStatusModel.SUBSCRIBED) "yes" else "no",
            )
            val route = MdcatPagerRouter.mdcatTopicTestsPage.getRoute(MdcatTestsArgument(chapter.id))
            navController.navigate(route)
        },
        onPastPaperClick = {
            if (it.isLocked) {
                // Past papers have no coming-soon branch; only the lock flag blocks the event and
                // the navigation.
                context.shortToast("Unlock karnay k liye buy karein")
                return@MdcatTestChaptersScreen
            }
            model.onTestFullYearEvent(it)
            val route = MdcatPagerRouter.mdcatFullTestsPage.getRoute(MdcatTestsArgument(it.id))
            navController.navigate(route)
        },
        viewModel = model,
        model = subject.value?.data
    )
}

/**
 * Binds the observer to the owner's lifecycle; each emitted RequestResponse replaces the state,
 * which recomposes the screen, and only its data part is read downstream.
 */
private fun getTestSubject(
    model: TestMdcatUiViewModel,
    owner: LifecycleOwner,
    subject: MutableState<RequestResponse<TestSubjectModel>?>
) {
    model.getTestSubjectForChapters().observe(owner) {
        subject.value = it
    }
}

/**
 * Same pattern as getTestSubject, but for the active package, which only feeds the testPaid value
 * of the chapter event.
 */
private fun getPaidStatus(
    model: TestMdcatUiViewModel,
    owner: LifecycleOwner,
    paidStatus: MutableState<RequestResponse<PackageModel>?>
) {
    model.getActivePackage().observe(owner) {
        paidStatus.value = it
    }
}

/**
 * The list parameter sets both the tab titles and the pager page count; page 0 is the topic list
 * and every other index shows past papers.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun MdcatTestChaptersScreen(
    onBackPressed: () -> Unit,
    onChapterSelected: (TestTopicModel) -> Unit,
    onPastPaperClick: (PastPaperTestYearModel) -> Unit,
    viewModel: TestMdcatUiViewModel,
    list: List<String> = listOf("Topical Tests", "Grand Tests"),
    model: TestSubjectModel?
) {
    // When true, the header shows the search field instead of the back button, title and count,
    // and the tab row is hidden.
    val isSearchOpen = remember {
        mutableStateOf(false)
    }
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    // Search query shared by both pages; it is cleared only through resetSearchBar after the
    // search bar closes.
    val textFieldState = remember {
        mutableStateOf("")
    }
    // Attached to the text field only while search is open, so it can be used only after that
    // field has been composed.
    var searchFocusRequester: FocusRequester = remember { FocusRequester() }

    // Clears the query once the search bar closes, or focuses the field once it opens
    fun resetSearchBar() {
        // Runs after the click handler has flipped isSearchOpen, so it reads the new value.
        scope.launch {
            // The 100 ms wait gives the recomposition that adds or removes the text field time to
            // run before focus is requested; on close it also means the pages keep filtering by
            // the old query for that moment.
            delay(100)
            if (!isSearchOpen.value) {
                textFieldState.value = ""
            }
            if (isSearchOpen.value) {
                searchFocusRequester.requestFocus()
            }
        }
    }

    // Fires a view-model event each time the current page changes, including page 0 on first
    // composition; model is not a key, so a name that arrives later does not resend it and the
    // first event may carry an empty name.
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage == 0) {
            viewModel.onTestCourseTopicalPageEvent(model?.name ?: "")
        } else {
            viewModel.onTestCourseFullSubjectEvent(model?.name ?: "")
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // The back, title and count refs are laid out only when search is closed and
            // searchField only when it is open, while searchIcon is always present so the other
            // items can anchor to it.
            val (back, title, count, searchIcon, searchField) = createRefs()
            if (!isSearchOpen.value) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(back) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .customClickable {
                            onBackPressed.invoke()
                        }
                )
                PrimaryMediumText(
                    text = model?.name ?: "",
                    modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(back.end)
                        // The title is constrained between the back arrow and the search icon and
                        // centered there.
                        end.linkTo(searchIcon.start)
                    },
                    fontSize = 18.sp,
                    color = SecondaryTextColor,
                    textAlign = TextAlign.Center,
                )
                PrimaryRegularText(
                    text = "${model?.questionCount.orDefault()} questions",
                    modifier = Modifier.constrainAs(count) {
                        // The question count sits under the title and is centered across the same
                        // width; a null subject shows the orDefault value.
                        top.linkTo(title.bottom)
                        start.linkTo(title.start)
                        end.linkTo(title.end)
                    },
                    fontSize = 14.sp,
                    color = DarkGreyColor
                )
            }
            if (isSearchOpen.value) {
                // Although it asks for full width, the constraint ends the field at the search
                // icon's start, so the icon stays visible next to it.
                PrimaryTextField(
                    value = textFieldState.value,
                    onValueChange = {
                        textFieldState.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .constrainAs(searchField) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(searchIcon.start)
                        }
                        .focusRequester(searchFocusRequester),
                    style = TextStyle(
                        color = SecondaryTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Fonts
                    ),
                    backgroundColor = InputFieldsColor,
                    placeholder = {
                        Text(text = "Search")
                    },
                    trailingIcon = {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                // The close icon only closes the search; resetSearchBar then
                                // clears the query after its delay.
                                isSearchOpen.value = false
                                resetSearchBar()
                            }
                        )
                    },
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp)
                )
            }
            // Toggles search: opening moves focus into the field, and closing clears the query,
            // both through resetSearchBar.
            Image(
                painter = painterResource(id = R.drawable.ic_baseline_search_24),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(searchIcon) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable(
                        interactionSource = remember {
                            // A remembered interaction source lets the unbounded ripple below show
                            // on the icon without a bounded background.
                            MutableInteractionSource()
                        },
                        indication = ripple(bounded = false),
                        onClick = {
                            isSearchOpen.value = !isSearchOpen.value
                            resetSearchBar()
                        }
                    )
            )
        }
        if (!isSearchOpen.value) {
            // Hidden while searching, but the pager below stays, so the user can still swipe
            // between pages with a query applied.
            TabRow(
                // Our selected tab is our current page
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.White,
                indicator = { tabPositions: List<TabPosition> ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(
                            tabPositions[pagerState.currentPage]
                        ),
                        color = SecondaryColor
                    )
                }
            ) {
                // Add tabs for all of our pages
                list.forEachIndexed { index, title ->
                    Tab(
                        text = { Text(title) },
                        selected = pagerState.currentPage == index,
                        onClick = {
                            scope.launch {
                                // animateScrollToPage suspends, so it runs in the composition
                                // scope; the page change it causes also triggers the page-event
                                // LaunchedEffect above.
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    )
                }
            }
        }
        // Page count follows the list size; weight makes the pager fill the column height left
        // under the header and tabs.
        HorizontalPager(
            count = list.size,
            // Bind the pager to our state
            state = pagerState,
            modifier = Modifier.weight(1.0f)
        ) { page ->
            when (page) {
                /**
                 * first page i.e. the first tab
                 */
                0 -> {
                    // Topic tests get the live query and the route's chapter handler, so locking
                    // and navigation rules stay in the route.
                    TestTopicsScreen(viewModel, textFieldState.value, onChapterSelected)
                }

                /**
                 * second page i.e. the second tab
                 */
                else -> {
                    // Every page index other than 0 lands here; with the default two titles that
                    // is page 1.
                    PastPapersScreen(viewModel, textFieldState.value, onPastPaperClick)
                }
            }
        }
    }
}
