/*
 * Shows the ECAT test topics of one subject as a searchable list, with lock and coming-soon states
 * and a buy card for unsubscribed users. EcatTestTopicRoute registers LiveData observers from
 * TestsEcatUIViewModel that copy each emission into Compose state holders. It then hands those
 * snapshots and the click callbacks to EcatTestTopicScreen, which holds only the search UI state.
 * The screen chooses shimmer, list or empty content and filters topics by the top bar's search
 * text. TopicsList renders each topic through EcatTestTopicItem, a ConstraintLayout row anchored
 * on a grey progress ring.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.compose.ui.text.style.TextOverflow

import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.getSerialNumberString
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.search.Searcher
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.greyColor2
import io.fenmedor.core.ui.theme.homeIconsColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.core.ui.topbar.ComposeTopBar
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.EcatBuyNowCard
import io.fenmedor.features.tests.testPrep.ecat.router.route.EcatPageRouter
import io.fenmedor.features.tests.testPrep.ecat.router.route.EcatTopicTestArguments
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.tests.models.TestSubjectModel
import io.fenmedor.services.tests.models.TestTopicModel

/**
 * Entry composable that connects the view model and navigation to the stateless screen; every
 * value it passes down comes from the mutable states below, so each LiveData emission triggers a
 * recomposition.
 */
@Composable
fun EcatTestTopicRoute(
    navController: NavController,
    viewModel: TestsEcatUIViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Used as the owner of every observer registered below, so LiveData delivers updates only
    // while this owner is active.
    val lifecycleOwner = LocalLifecycleOwner.current
 
    // Null means no emission has arrived yet; the screen's when then takes its else branch and
    // shows nothing in the list area.
    val testTopic = remember {
        mutableStateOf<RequestResponse<List<TestTopicModel>>?>(null)
    }
    val userPackage = remember {
        mutableStateOf<RequestResponse<PackageModel>?>(null)
    }
    val product = remember {
        mutableStateOf<RequestResponse<ProductModel>?>(null)
    }
 
    // Holds the unwrapped subject, unlike the other states, which keep the whole RequestResponse.
    val testSubject = remember {
        mutableStateOf<TestSubjectModel?>(null)
    }
 
    // Both effects are keyed on Unit, so they run once when the route enters composition rather
    // than on every recomposition.
    LaunchedEffect(Unit) {
        getTestSubject(viewModel, lifecycleOwner, testSubject)
    }
 
 
    // Each observer writes only its own state, so the three registrations can run in any order
    // without changing the result.
    LaunchedEffect(Unit) {
        fetchEcatTopicTest(viewModel, lifecycleOwner, testTopic)
        getPaidStatus(viewModel, lifecycleOwner, userPackage)
        fetchProduct(viewModel, lifecycleOwner, product)
    }
 
    // Arguments are positional: topics, back, buy-now, topic click, then paid status, product and
    // subject after the lambdas.
    EcatTestTopicScreen(testTopic.value, {
        navController.navigateUp()
    }, {
        // The unlock event is logged before the package screen is launched, on every tap of the
        // buy card.
        viewModel.onEcatUnlockEvent("test_topic")
        context.launchActivity<ECATPackageActivity>()
    }, { topic ->
 
        val availability = topic.availability
        // Coming-soon is checked first, so a topic that is both coming soon and locked logs the
        // coming-soon event and shows no toast.
        if (availability == AvailabilityModel.COMING_SOON) {
            viewModel.onTestCourseTopicComingSoonEvent(topic, testSubject.value?.name ?: "")
        } else if (topic.isLocked) {
            // Locked topics show only a toast and never navigate.
            context.shortToast("Unlock karnay k liye buy karein")
        } else {
            // The subscription flag is "yes" only when the loaded package's userType is
            // SUBSCRIBED; a package that has not loaded yet yields "no".
            viewModel.onTestCourseTopicEvent(
                topic.name,
                topic.position,
                topic.questionCount,
                testSubject.value?.name ?: "",
                topic.isLocked,
                if (userPackage.value?.data?.userType == UserPaymentStatusModel.SUBSCRIBED) "yes" else "no",
            )
            // Only the topic id is passed to the test page route.
            navController.navigate(EcatPageRouter.ecatTopicTestPage.getRoute(EcatTopicTestArguments(topic.id)))
        }
    }, userPackage.value, product.value, testSubject.value)
}
 
/**
 * Each emission replaces the subject with the wrapper's data field, whatever state the response is
 * in.
 */
private fun getTestSubject(
    model: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    testSubject: MutableState<TestSubjectModel?>
) {
    model.testSubjectForChapters.observe(lifecycleOwner) { data ->
        testSubject.value = data.data
    }
}
 
private fun fetchEcatTopicTest(
    model: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    testTopic: MutableState<RequestResponse<List<TestTopicModel>>?>
) {
    // Stores the whole response, so Loading, Success and Error all reach the screen's when.
    model.testTopics.observe(lifecycleOwner) { data ->
        testTopic.value = data
    }
}
 
private fun getPaidStatus(
    model: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    userPackage: MutableState<RequestResponse<PackageModel>?>
) {
    // getActivePackage() is called when the effect runs, and the LiveData it returns is observed
    // for this owner.
    model.getActivePackage().observe(lifecycleOwner) { data ->
        userPackage.value = data
    }
}
 
private fun fetchProduct(
    model: TestsEcatUIViewModel,
    lifecycleOwner: LifecycleOwner,
    product: MutableState<RequestResponse<ProductModel>?>
) {
    model.getProduct().observe(lifecycleOwner) { data ->
        product.value = data
    }
}
 
/**
 * Stateless apart from the search UI state; all data and actions come in as parameters, so it can
 * be previewed or tested without a view model.
 */
@Composable
fun EcatTestTopicScreen(
    topics: RequestResponse<List<TestTopicModel>>?,
    onBackPressed: () -> Unit,
    onBuyNowClick: () -> Unit,
    onChapterClick: (topic: TestTopicModel) -> Unit,
    paidStatus: RequestResponse<PackageModel>?,
    product: RequestResponse<ProductModel>?,
    subject: TestSubjectModel?
) {
    // Passed to the top bar as its search-open flag, so the bar can open and close search itself.
    val isAction = remember {
        mutableStateOf(false)
    }
 
    val focusRequester = remember {
        FocusRequester()
    }
 
    // Written by the top bar on each text change; reading it below re-filters the list on
    // recomposition.
    val searchText = remember {
        mutableStateOf("")
    }
 
    Column(modifier = Modifier.fillMaxSize()) {
 
        ComposeTopBar(
            title = subject?.name ?: "",
            subtitle = "${subject?.questionCount.orDefault()} questions",
            isSearchOpen = isAction,
            focusRequester = focusRequester,
            onBackPressed = onBackPressed,
            onTextSearched = {
                searchText.value = it
            }
        )
 
        // weight(1f) lets the list take only the height left over, keeping the buy card visible at
        // the bottom.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Error and any other state render an empty box.
            when (topics) {
                is RequestResponse.Loading -> {
                    TopicsShimmerList(modifier = Modifier.fillMaxSize())
                }
 
                is RequestResponse.Success -> {
                    // Null or empty data shows the empty-state message instead of a list.
                    if (topics.data.isNullOrEmpty().not()) {
                        // The topics are copied into a new mutable list, and a new Searcher is
                        // built on each recomposition of this branch.
                        val searcherList = topics.data!!.toMutableList()
                        // Topics are matched by name only.
                        val searcher =
                            Searcher(searcherList) { testTopicModel -> testTopicModel.name }
                        TopicsList(
                            modifier = Modifier.fillMaxSize(),
                            onItemClick = onChapterClick,
                            list = searcher.search(query = searchText.value)
                        )
 
                    } else {
 
                        TestsChaptersEmptyState(text = "Is subject k chapter tests bohot jald arahay hain!")
                    }
 
                }
 
                is RequestResponse.Error -> {
 
                }
 
                else -> {
 
                }
            }
        }
 
        // The buy card appears only for an explicit UNSUBSCRIBED status; while the status is null
        // or still loading, or for any other userType, it stays hidden.
        if (paidStatus?.data?.userType == UserPaymentStatusModel.UNSUBSCRIBED) {
            EcatBuyNowCard(
                onClick = onBuyNowClick,
                product = product?.data
            )
        }
    }
}
 
@Composable
fun TopicsList(
    modifier: Modifier = Modifier,
    onItemClick: (topic: TestTopicModel) -> Unit,
    list: List<TestTopicModel>
) {
    LazyColumn(modifier = modifier) {
        item {
        }
 
        // Item keys are topic ids, so ids must be unique within the list, because LazyColumn
        // rejects duplicate keys. Position is the index in the filtered list, not topic.position:
        // if a search leaves only the third topic, it is shown as 1.
        itemsIndexed(list, key = { _, item -> item.id }) { index, item ->
            EcatTestTopicItem(
                modifier = Modifier.background(Color.White),
                name = item.name,
                progress = item.progress,
                position = (index + 1),
                sectionCountString = "${item.questionCount} Questions",
                isLocked = item.isLocked,
                onItemClick = { onItemClick(item) },
                isComingSoon = item.availability == AvailabilityModel.COMING_SOON
            )
        }
    }
}
 
@Composable
fun EcatTestTopicItem(
    modifier: Modifier,
    name: String,
    progress: Float,
    isComingSoon: Boolean,
    position: Int,
    isLocked: Boolean,
    sectionCountString: String,
    onItemClick: () -> Unit
) {
    // Coming-soon rows are not clickable at all, while locked rows stay clickable and pass
    // isLocked on to customClickable.
    ConstraintLayout(modifier = modifier.customClickable(onItemClick, !isComingSoon, isLocked, true)) {
 
        // The progressIndicator ref is only constrained when the progress ring is drawn.
        val (progressIndicator, nonProgressIndicator, topicText, bottomView, titles, icon) = createRefs()
 
        // A full grey ring is always drawn as the track, and every other element is positioned
        // relative to it.
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .size(46.dp)
                .constrainAs(nonProgressIndicator, EcatTestTopicItemPaddedConstraints),
            color = greyColor2,
            strokeWidth = 2.dp
        )
 
 
        // The coloured progress ring is overlaid only on rows that are neither locked nor coming
        // soon.
        if (!isLocked && !isComingSoon) {
            CircularProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .size(46.dp)
                    .constrainAs(progressIndicator, EcatTestTopicItemPaddedConstraintsAlt),
                color = colorPrimary,
                strokeWidth = 2.dp
            )
        }
 
 
        // The ring's centre shows a grey serial number for coming-soon rows, a lock icon for
        // locked rows and an accent-coloured number otherwise; coming soon wins when both flags
        // are set.
        if (isComingSoon) {
            PrimarySemiBoldText(
                text = position.getSerialNumberString(),
                modifier = Modifier.constrainAs(topicText) {
                    centerTo(nonProgressIndicator)
                },
                fontSize = 16.sp,
                color = greyColor
            )
        } else if (isLocked) {
            Image(
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.constrainAs(topicText) {
                    centerTo(nonProgressIndicator)
                },
                colorFilter = ColorFilter.tint(homeIconsColor)
            )
        } else {
            PrimarySemiBoldText(
                text = position.getSerialNumberString(),
                modifier = Modifier.constrainAs(topicText) {
                    centerTo(nonProgressIndicator)
                },
                fontSize = 16.sp,
                color = secondaryColor
            )
        }
 
        // The titles stretch between the ring's end and the icon box's start, so long names are
        // ellipsized instead of overlapping the arrow.
        Column(
            modifier = Modifier.constrainAs(titles) {
                start.linkTo(nonProgressIndicator.end)
                end.linkTo(icon.start)
                centerVerticallyTo(nonProgressIndicator)
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
 
            // The name is greyed out for coming-soon or locked rows.
            PrimaryMediumText(
                text = name,
                fontSize = 14.sp,
                color = if (isComingSoon || isLocked) darkGreyColor else secondaryTextColor,
                overflow = TextOverflow.Ellipsis
            )
 
            Spacer(modifier = Modifier.height(2.dp))
 
            // Coming-soon rows replace the question count with a fixed label.
            PrimaryRegularText(
                text = if (isComingSoon) {
                    "Coming soon"
                } else {
                    sectionCountString
                },
                fontSize = 12.sp,
                color = greyColor
            )
        }
        // The box is always placed, even when empty, because the titles' end constraint links to
        // it.
        Box(modifier = Modifier.constrainAs(icon, EcatTestTopicItemEndConstraints)) {
            if (!isComingSoon && !isLocked) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier,
                    colorFilter = ColorFilter.tint(darkGreyColor)
                )
            }
        }
 
        // The divider is drawn at half opacity under every row, including the last one.
        Divider(
            modifier = Modifier
                .alpha(0.5f)
                .constrainAs(bottomView, EcatTestTopicItemFillConstraints),
            color = greyColor2,
            thickness = 1.dp
        )
 
 
    }
}

/**
 * Search matches on the topic name only.
 */
fun searchCompareFunction(topic: TestTopicModel): String = topic.name
