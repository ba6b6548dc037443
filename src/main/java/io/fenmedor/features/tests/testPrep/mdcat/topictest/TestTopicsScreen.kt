/*
 * Shows a searchable list of test topics from a view model, with a shimmer while loading, an
 * empty-state message when a successful result has no topics, and topic rows otherwise.
 * TestTopicsScreen starts observing the view model's testTopics LiveData and copies each emitted
 * RequestResponse into remembered Compose state, whose subtype picks what is drawn. On each
 * recomposition with data, a Searcher built over the topic names narrows the list by the current
 * search text. MdcatTopicsList puts the rows in a LazyColumn keyed by topic id, and
 * MdcatTestTopicItem draws each row differently for locked, coming-soon and open topics.
 */
package io.fenmedor.features.tests.testPrep.mdcat.topictest

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.getSerialNumberString
import io.fenmedor.core.extensions.printLog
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
import io.fenmedor.features.tests.testPrep.ecat.ui.TestsChaptersEmptyState
import io.fenmedor.features.tests.testPrep.ecat.ui.TopicsShimmerList
import io.fenmedor.features.tests.testPrep.mdcat.ui.TestMdcatUiViewModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.tests.models.TestTopicModel

@Composable
fun TestTopicsScreen(
    viewModel: TestMdcatUiViewModel,
    searchText: String,
    onItemClick: (TestTopicModel) -> Unit
) {
    // The observer below is bound to this owner, so LiveData only delivers while the owner is at
    // least started and removes the observer when the owner is destroyed.
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Stays null until the first emission, and null falls through to the else branch, so nothing
    // is drawn before the view model first publishes.
    val topics = remember { mutableStateOf<RequestResponse<List<TestTopicModel>>?>(null) }

    // A Unit key runs this once per entry into composition, so recompositions do not add
    // observers; leaving and re-entering composition registers a new one.
    LaunchedEffect(Unit) {
        observeTestTopics(viewModel, lifecycleOwner, topics)

    }
    val modifier = Modifier.fillMaxSize()
    Box(modifier, contentAlignment = Alignment.TopStart) {
        when (topics.value) {
            is RequestResponse.Success -> {
                // A Success whose data is null or empty takes the empty-state branch, not an empty
                // list.
                if (!topics.value?.data.isNullOrEmpty()) {
                    // The emptyList fallback cannot be reached after the check above, but it keeps
                    // the expression non-null.
                    val list = (topics.value?.data ?: emptyList()).toMutableList()
                    // Rebuilt on every recomposition, so a new searchText re-filters the latest
                    // emitted list, matching on each topic's name.
                    val searcher = Searcher(list) { it.name }

                    // Lock state is not taken from this call: each row reads isLocked and
                    // availability from its own model.
                    MdcatTopicsList(
                        list = searcher.search(searchText),
                        modifier = Modifier.fillMaxSize(),
                        onItemClick = onItemClick,
                        isLocked = false
                    )
                } else {
                    TestsChaptersEmptyState(text = "Is subject k chapter tests bohot jald arahay hain!")
                }
            }

            is RequestResponse.Loading -> {
                TopicsShimmerList(modifier = modifier)
            }

            is RequestResponse.Error -> {
                // Errors are only logged, so the Box stays empty in this state.
                printLog("topics", topics.value?.message ?: "")
            }

            else -> {
                //nothing shown here
            }
        }
    }
}

/**
 * Each LiveData emission replaces the whole state value, which triggers recomposition of
 * TestTopicsScreen.
 */
private fun observeTestTopics(
    viewModel: TestMdcatUiViewModel,
    lifecycleOwner: LifecycleOwner,
    topics: MutableState<RequestResponse<List<TestTopicModel>>?>,
) {
    viewModel.testTopics.observe(lifecycleOwner) { result -> topics.value = result }
}

/**
 * Row order in the LazyColumn is: optional leading content, a 16dp top spacer, one row per topic,
 * then a bottom spacer.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MdcatTopicsList(
    modifier: Modifier = Modifier, list: List<TestTopicModel>,
    isLocked: Boolean = false,
    onItemClick: (TestTopicModel) -> Unit,
    isListComplete: Boolean = true,
    leadingComposable: (@Composable () -> Unit)? = null
) {
    LazyColumn(modifier = modifier) {
        if (leadingComposable != null) {
            item { leadingComposable() }
        }
        item {
            Spacer(modifier = Modifier.height(16.dp))

        }
        // Keys must be unique within a LazyColumn, and a repeated topic id throws at runtime;
        // stable id keys also let animateItemPlacement animate rows sliding when filtering removes
        // items.
        itemsIndexed(list,key = { index, item -> item.id }) { index, item: TestTopicModel ->
            MdcatTestTopicItem(
                model = item,
                modifier = Modifier.animateItemPlacement(
                    animationSpec = tween()
                ),
                onItemClick = {
                    onItemClick(item)
                }
            )
        }
        item {
            // The extra space when the list is not complete (100dp vs 20dp) leaves room below the
            // last row.
            Spacer(modifier = Modifier.height(if (isListComplete) 20.dp else 100.dp))
        }
    }
}

/**
 * Row content depends on two flags: COMING_SOON availability takes precedence over isLocked, and
 * only a topic that is neither shows progress, a coloured number and an arrow.
 */
@Composable
fun MdcatTestTopicItem(
    modifier: Modifier, model: TestTopicModel,
    onItemClick: () -> Unit
) {
    val locked = model.isLocked
    // Clicking is marked inactive only for COMING_SOON topics; locked topics still pass isLocked
    // through to customClickable, which decides how they respond.
    val evaluatedModifier = modifier.customClickable(
        onItemClick,
        isActive = model.availability != AvailabilityModel.COMING_SOON,
        isLocked = locked,
        showRipple = true
    )
    ConstraintLayout(modifier = evaluatedModifier) {
        val (progressIndicator, progressBarBackground, numberCircle, line, chapterDetails, arrow) = createRefs()
        // This full grey ring is always drawn and is the anchor every other element is positioned
        // against.
        CircularProgressIndicator(
            progress = 1f,
            strokeWidth = 2.dp,
            color = greyColor2,
            modifier = Modifier
                .size(46.dp)
                .constrainAs(progressBarBackground) {
                    start.linkTo(parent.start, 25.dp)
                    top.linkTo(parent.top, 16.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                }
        )
        // Declared after the grey ring, so it draws over it as the coloured arc; progress is a
        // fraction, for example 0.25 fills a quarter of the circle.
        if (!model.isLocked && model.availability != AvailabilityModel.COMING_SOON) {
            CircularProgressIndicator(
                progress = model.progress,
                strokeWidth = 2.dp,
                color = colorPrimary,
                modifier = Modifier
                    .size(46.dp)
                    .constrainAs(progressIndicator) {
                        start.linkTo(parent.start, 25.dp)
                        top.linkTo(parent.top, 16.dp)
                        bottom.linkTo(parent.bottom, 16.dp)
                    }
            )
        }
        when {
            // COMING_SOON is tested first, so a topic that is both coming soon and locked shows a
            // grey number, not the lock icon.
            model.availability == AvailabilityModel.COMING_SOON -> PrimarySemiBoldText(
                text = model.position.getSerialNumberString(),
                modifier = Modifier.constrainAs(numberCircle) {
                    start.linkTo(progressBarBackground.start)
                    end.linkTo(progressBarBackground.end)
                    bottom.linkTo(progressBarBackground.bottom)
                    // The 4dp top margin nudges the number text down inside the ring, while the
                    // lock icon below stays exactly centred.
                    top.linkTo(progressBarBackground.top, 4.dp)
                },
                textSize = 16.sp,
                fontColor = greyColor
            )

            model.isLocked -> Image(
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.constrainAs(numberCircle) {
                    start.linkTo(progressBarBackground.start)
                    end.linkTo(progressBarBackground.end)
                    bottom.linkTo(progressBarBackground.bottom)
                    top.linkTo(progressBarBackground.top)
                },
                colorFilter = ColorFilter.tint(homeIconsColor)
            )

            else -> PrimarySemiBoldText(
                text = model.position.getSerialNumberString(),
                modifier = Modifier.constrainAs(numberCircle) {
                    start.linkTo(progressBarBackground.start)
                    end.linkTo(progressBarBackground.end)
                    bottom.linkTo(progressBarBackground.bottom)
                    top.linkTo(progressBarBackground.top, 4.dp)
                },
                textSize = 16.sp,
                fontColor = secondaryColor
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.constrainAs(chapterDetails) {
                // fillToConstraints makes the column span exactly from 15dp past the ring to 20dp
                // before the arrow, so long names ellipsize rather than overlap the arrow.
                start.linkTo(progressBarBackground.end, margin = 15.dp)
                end.linkTo(arrow.start, margin = 20.dp)
                top.linkTo(progressBarBackground.top, margin = 10.dp)
                bottom.linkTo(progressBarBackground.bottom, margin = 10.dp)
                width = Dimension.fillToConstraints
            }
        ) {
            PrimaryMediumText(
                text = model.name,
                textSize = 14.sp,
                fontColor = when {
                    // Both COMING_SOON and locked names are drawn in dark grey, and only open
                    // topics use the normal text colour.
                    model.availability == AvailabilityModel.COMING_SOON -> darkGreyColor
                    model.isLocked -> darkGreyColor
                    else -> secondaryTextColor
                }, overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.height(2.dp))
            // For example, a topic with questionCount 30 reads "30 questions", and any COMING_SOON
            // topic reads "Coming soon" regardless of its count.
            PrimaryRegularText(
                text = if (model.availability == AvailabilityModel.COMING_SOON) "Coming soon" else "${model.questionCount} questions",
                fontColor = greyColor,
                textSize = 12.sp
            )
        }

        // The Box is always laid out even when empty, so the text column's end constraint always
        // has an anchor.
        Box(
            modifier = Modifier.constrainAs(arrow) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end, margin = 25.dp)
            }, contentAlignment = Alignment.TopStart
        ) {

            // The arrow appears only for topics that are available and unlocked, matching the rows
            // that show progress.
            if (model.availability != AvailabilityModel.COMING_SOON) {
                if (!model.isLocked) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(darkGreyColor)
                    )
                }
            }
        }
        // Spans the full row width along the bottom edge at half opacity as the separator between
        // rows.
        Divider(
            modifier = Modifier
                .alpha(0.5f)
                .constrainAs(line) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            color = greyColor2,
            thickness = 1.dp
        )
    }
}
