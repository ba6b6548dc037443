/*
 * Builds the course-journey home screen in Compose, stacking a top bar, a banner carousel and a
 * scrolling content area with ConstraintLayout. Live sessions come from the view model as LiveData
 * and are copied into a remembered Compose state, which ContinueLearningList reads to decide
 * whether to show the live header and cards. The grade/board response both restarts the live fetch
 * and decides whether the resume-learning section and its empty state appear. Clicks go to
 * caller-supplied callbacks, and a live click is also passed to the view model.
 */
package io.fenmedor.features.home.coursejourney.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.ui.emptyStates.ListEmptyState
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.dashboard.main.ui.DashboardTopBar
import io.fenmedor.features.home.coursejourney.subviews.FenmedorYTLiveCardItem
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.features.home.ui.HomeScreenCarousel
import io.fenmedor.services.academics.models.AppSliderModel
import io.fenmedor.services.videolectures.models.LiveModel

@Composable
fun HomeScreenCourseJourney(
    viewModel: HomeScreenCourseJourneyUIViewModel = hiltViewModel(),
    navController: NavController,
    homeScreenType: HomeScreenTypeModel?,
    banners: RequestResponse<List<AppSliderModel>>?,
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
    coins: String,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onGradeChangeClick: () -> Unit,
    onStartLearningClick: () -> Unit,
    onSeeAllRecentsClick: () -> Unit,
    onLiveButtonClick: (LiveModel) -> Unit,
    onBannerClick:(AppSliderModel) ->Unit
    ) {

    val scrollState = rememberScrollState()

    // Despite the name, this is the composition's LifecycleOwner, so the LiveData observer in
    // fetchLives follows this screen's lifecycle.
    val context = LocalLifecycleOwner.current

    // Starts as null, so no live section is drawn until the first response arrives; remember keeps
    // the value across recompositions.
    val lives = remember { mutableStateOf<RequestResponse<List<LiveModel>>?>(null) }

    // Keyed on gradeBoardName, so the effect runs on first composition and again each time a
    // different grade/board response is passed in; every run calls fetchLives again.
    LaunchedEffect(gradeBoardName) {
        fetchLives(viewModel, context, lives)
    }

    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {

        val (topBar, bannerList, tabRow, container, loader) = createRefs()

        DashboardTopBar(
            modifier = Modifier
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            coins = coins,
            gradeBoardName = gradeBoardName,
            onMenuClick =  onMenuClick,
            onCoinsClick = onCoinsClick,
            onGradeChangeClick = onGradeChangeClick
        )

        // fillToConstraints stretches the carousel between the parent's start and end edges
        // instead of wrapping its content.
        HomeScreenCarousel(modifier = Modifier
            .constrainAs(bannerList){
                top.linkTo(topBar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            response = banners,
            onBannerClick = onBannerClick)

        // Top pinned to the carousel and bottom to the parent, with fillToConstraints height, so
        // the container takes exactly the space left below the banners; clipping before the
        // background rounds only its top corners.
        Column(
            modifier = Modifier
                .constrainAs(container) {
                    top.linkTo(bannerList.bottom, margin = 0.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clip(shape = RoundedCornerShape(topEnd = 15.dp, topStart = 15.dp))
                .background(Color.White)
                .verticalScroll(scrollState)
        ){
            ContinueLearningList(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onLiveButtonClick = {
                    onLiveButtonClick(it)
                    viewModel.onLiveSelected(it)
                                    },
                onSeeAllClick = onSeeAllRecentsClick,
                onStartLearningClick = onStartLearningClick,
                lives = lives.value,
                gradeBoardName = gradeBoardName)
        }
    }


}

/**
 * Each LiveData emission replaces the whole state value, which recomposes ContinueLearningList;
 * LiveData.observe must be called on the main thread.
 */
private fun fetchLives(
    model: HomeScreenCourseJourneyUIViewModel,
    context: LifecycleOwner,
    lives: MutableState<RequestResponse<List<LiveModel>>?>
) {
    model.getLives().observe(context) { response ->
        lives.value = response
        printLog("printResponse",response.message)
    }
}


@Composable
fun ContinueLearningList(
    modifier: Modifier = Modifier,
    onLiveButtonClick: (LiveModel) -> Unit,
    onSeeAllClick: () -> Unit,
    onStartLearningClick: () -> Unit,
    lives: RequestResponse<List<LiveModel>>?,
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?
) {
    LazyColumn(modifier = modifier) {
        val list = lives?.data

        // The live header and cards are skipped when the response is null, its data is null, or
        // the list is empty.
        if(!list.isNullOrEmpty()){
            item {
                FenmedorYTLiveTextCard()
            }
            items(list) { item ->
                FenmedorYTLiveCardItem(onClick = { onLiveButtonClick(it) }, model = item)
            }
        }
        // Exact, case-sensitive string match: a board of "Sindh Board" shows the resume-learning
        // block, while "sindh board", any other board, or a null response shows nothing here.
        val board = gradeBoardName?.data?.board
        if( board== "Sindh Board") {
           item{
               HomeRecentLecturesListLayout(onSeeAllClick = onSeeAllClick)
           }

            // Within the matching-board branch the empty state is always added under the heading;
            // it does not depend on whether any recent lectures exist.
            item{
                ListEmptyState(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .padding(horizontal = 40.dp),text = R.string.recentTopicsEmptyDescription, buttonText = R.string.startLearning, onClick = onStartLearningClick)
            }
        }
        // Always the last item, so the list ends with 20dp of space whichever sections were shown.
        item {
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Heading placed above the live cards, offset 25dp from the top and 30dp from the start; it is
 * only shown when there are live items.
 */
@Composable
fun FenmedorYTLiveTextCard(modifier: Modifier = Modifier) {

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth(),
    ) {

        val (text) = createRefs()

        PrimarySemiBoldText(
            text = stringResource(id = R.string.liveWeeklyText),
            modifier = Modifier
                .constrainAs(text) {
                    top.linkTo(parent.top, margin = 25.dp)
                    start.linkTo(parent.start, margin = 30.dp)
                },
            fontSize = 14.sp,
            color = secondaryTextColor
        )

    }

}

/**
 * Draws the resume-learning heading with the same 25dp top and 30dp start offsets as the live
 * heading, so both sections line up.
 */
@Composable
fun HomeRecentLecturesListLayout(modifier: Modifier = Modifier,onSeeAllClick:()->Unit) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        val (text, seeAll, list) = createRefs()
        PrimarySemiBoldText(
            text = stringResource(id = R.string.resumeLearning),
            modifier = Modifier
                .constrainAs(text) {
                    top.linkTo(parent.top, margin = 25.dp)
                    start.linkTo(parent.start, margin = 30.dp)
                },
            fontSize = 14.sp,
            color = secondaryTextColor
        )

    }
}
