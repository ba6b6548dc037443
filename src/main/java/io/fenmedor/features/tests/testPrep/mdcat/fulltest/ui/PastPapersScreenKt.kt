/*
 * Shows the past paper years for a subject, filtered by the search text, with a shimmer while
 * loading and an empty-state message when no papers exist. PastPapersScreen observes the view
 * model's LiveData once per composition entry and copies each emitted RequestResponse into
 * remembered state. It then chooses what to draw from the kind of response. On success the list
 * goes through Searcher, using each model's name as the comparison string, and is rendered by
 * MdcatPastPapersList. That list pads the rows with spacers, and each row comes from
 * MdcatPastPapersItem, whose look depends on availability and lock status.
 */
package io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui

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
import androidx.compose.material.Divider
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.serialNumberString
import io.fenmedor.core.search.Searcher
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.greyColor2
import io.fenmedor.core.ui.theme.homeIconsColor
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.tests.testPrep.ecat.ui.TestsChaptersEmptyState
import io.fenmedor.features.tests.testPrep.ecat.ui.TopicsShimmerList
import io.fenmedor.features.tests.testPrep.mdcat.ui.TestMdcatUiViewModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.tests.models.PastPaperTestYearModel

@Composable
fun PastPapersScreen(
    viewModel: TestMdcatUiViewModel,
    searchText: String,
    onItemClick: ((PastPaperTestYearModel) -> Unit)
) {
    // Read during composition because LaunchedEffect's block is not composable; LiveData stops
    // delivering to this owner once it is destroyed.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Stays null until the first emission, and null falls to the else branch, so nothing is drawn
    // before then.
    var pastPapers: RequestResponse<List<PastPaperTestYearModel>>? by remember {
        mutableStateOf(null)
    }
    // Keyed on Unit so recompositions, such as typing into the search box, do not register another
    // observer.
    LaunchedEffect(key1 = Unit) {
        fetchTestTopics(viewModel, lifecycleOwner) {
            pastPapers = it
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Copies the delegated state into a local val so the branches below can smart-cast it to
        // each response subtype.
        when (val result = pastPapers) {
            is RequestResponse.Success -> {
                val list = result.data
                // Null data and an empty list both lead to the empty-state message rather than an
                // empty list.
                if (!list.isNullOrEmpty()) {
                    // Rebuilt on every recomposition, so each change of searchText searches a
                    // fresh mutable copy of the loaded data.
                    val alteredList = list.toMutableList()
                    val searcher = Searcher(alteredList, ::searchCompareFunction)
                    MdcatPastPapersList(
                        modifier = Modifier.fillMaxSize(),
                        list = searcher.search(searchText),
                        onItemClick = onItemClick
                    )
                } else {
                    TestsChaptersEmptyState("Is subject k past papers bohot jald arahay hain!")
                }
            }
            is RequestResponse.Loading -> {
                TopicsShimmerList(
                    modifier = Modifier.fillMaxSize()
                )
            }
            is RequestResponse.Error -> {
                // Errors are only logged and nothing is drawn, so the box stays blank; a null
                // message is logged as an empty string.
                printLog("pastPapers", result.message ?: "")
            }
            else -> {}
        }
    }
}

/**
 * Each call adds one observer, and every later emission, including Loading and Error, is forwarded
 * to the callback.
 */
private fun fetchTestTopics(
    testMdcatUiViewModel: TestMdcatUiViewModel,
    lifecycleOwner: LifecycleOwner,
    response: ((RequestResponse<List<PastPaperTestYearModel>>) -> Unit)
) {
    testMdcatUiViewModel.getPastPaperTestsBySubjectID().observe(lifecycleOwner) {
        response(it)
    }
}

/**
 * The paper's name is the only text the search is matched against.
 */
private fun searchCompareFunction(testYearModel: PastPaperTestYearModel): String = testYearModel.name


/**
 * The opt-in is needed for animateItemPlacement on the rows below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MdcatPastPapersList(
    modifier: Modifier = Modifier,
    list: List<PastPaperTestYearModel>,
    onItemClick: (PastPaperTestYearModel) -> Unit,
    isListComplete: Boolean = true,
    leadingComposable: (@Composable () -> Unit)? = null
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // When given, the leading composable becomes the first item, above the top spacer.
        leadingComposable?.let {
            item {
                leadingComposable()
            }
        }
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        // Rows are keyed by id so placement animations follow the same paper when a search
        // reorders or removes rows; LazyColumn throws on duplicate keys, so ids must be unique in
        // the list.
        itemsIndexed(list, key = { _, item -> item.id }) { _, testMdcatModel ->
            MdcatPastPapersItem(
                modifier = Modifier.animateItemPlacement(animationSpec = tween(durationMillis = 300)),
                model = testMdcatModel,
                onItemClick = { onItemClick(testMdcatModel) }
            )
        }
        item {
            // The bottom gap is 20dp for a complete list and 100dp otherwise.
            Spacer(modifier = Modifier.height(if (isListComplete) 20.dp else 100.dp))
        }
    }
}


@Composable
fun MdcatPastPapersItem(
    modifier: Modifier,
    model: PastPaperTestYearModel,
    onItemClick: () -> Unit
) {
    // Clicks are inactive for coming-soon papers, and the lock flag is handed to customClickable
    // as well.
    ConstraintLayout(
        modifier = modifier.customClickable(
            onItemClick,
            isActive = model.availabilityModel != AvailabilityModel.COMING_SOON,
            isLocked = model.isLocked,
            showRipple = true
        )
    ) {
        // The name "position" is reused as the ref for whichever badge is drawn: the number text
        // or the lock icon.
        val (progress, progressBarBackground, position, divider, textColumn, rightArrow) = createRefs()

        // progress circle
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .size(46.dp)
                .constrainAs(progressBarBackground) {
                    // The 16dp top and bottom margins around the 46dp ring set the row height to
                    // about 78dp; this full grey ring is the track behind the progress arc.
                    top.linkTo(parent.top, 16.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                    start.linkTo(parent.start, 25.dp)
                },
            color = greyColor2,
            strokeWidth = 2.dp
        )
        // The coloured arc is drawn over the same spot as the track, and only for unlocked papers
        // that are not coming soon.
        if (!model.isLocked && model.availabilityModel != AvailabilityModel.COMING_SOON)
            CircularProgressIndicator(
                progress = model.progress,
                modifier = Modifier
                    .size(46.dp)
                    .constrainAs(progress) {
                        top.linkTo(parent.top, 16.dp)
                        bottom.linkTo(parent.bottom, 16.dp)
                        start.linkTo(parent.start, 25.dp)
                    },
                color = colorPrimary,
                strokeWidth = 2.dp
            )
        // position number
        if (model.availabilityModel == AvailabilityModel.COMING_SOON) {
            // Coming soon is checked before the lock flag, so a locked coming-soon paper still
            // shows its grey number rather than the lock.
            PrimarySemiBoldText(
                text = model.position.serialNumberString,
                modifier = Modifier.constrainAs(position) {
                    // Centred in the ring, with a 4dp top margin that nudges the text slightly
                    // downward.
                    top.linkTo(progressBarBackground.top, 4.dp)
                    bottom.linkTo(progressBarBackground.bottom, 0.dp)
                    start.linkTo(progressBarBackground.start, 0.dp)
                    end.linkTo(progressBarBackground.end, 0.dp)
                },
                fontSize = 16.sp,
                color = greyColor
            )
        } else if (model.isLocked) {
            // Locked papers that are available show a tinted lock inside the ring instead of a
            // number.
            Image(
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.constrainAs(position) {
                    top.linkTo(progressBarBackground.top)
                    bottom.linkTo(progressBarBackground.bottom)
                    start.linkTo(progressBarBackground.start)
                    end.linkTo(progressBarBackground.end)
                },
                colorFilter = ColorFilter.tint(homeIconsColor)
            )
        } else
            PrimarySemiBoldText(
                text = model.position.serialNumberString,
                modifier = Modifier.constrainAs(position) {
                    // Same placement as the coming-soon number, but drawn in the secondary colour
                    // for open papers.
                    top.linkTo(progressBarBackground.top, 4.dp)
                    bottom.linkTo(progressBarBackground.bottom, 0.dp)
                    start.linkTo(progressBarBackground.start, 0.dp)
                    end.linkTo(progressBarBackground.end, 0.dp)
                },
                fontSize = 16.sp,
                color = secondaryColor
            )

        Column(
            modifier = Modifier.constrainAs(textColumn) {
                top.linkTo(progressBarBackground.top, 10.dp)
                bottom.linkTo(progressBarBackground.bottom, 10.dp)
                // Spans from the ring's end plus 15dp to the arrow box's start minus 20dp; bias 0
                // keeps the text flush left.
                linkTo(progressBarBackground.end, rightArrow.start, 15.dp, 20.dp, bias = 0f)
                // fillToConstraints caps the width at that span, so long names ellipsize instead
                // of running under the arrow.
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //past paper name
            PrimaryMediumText(
                text = model.name,
                fontSize = 14.sp,
                color = if (model.availabilityModel != AvailabilityModel.COMING_SOON && model.isLocked == false) secondaryTextColor else darkGreyColor,
                overflow = TextOverflow.Ellipsis
            )
            // A small gap between the name and the subtitle.
            Spacer(modifier = Modifier.height(2.dp))
            // The subtitle reads "Coming soon" or the section count, for example a sectionCount of
            // 3 gives "3 sections".
            PrimaryRegularText(
                text = if (model.availabilityModel == AvailabilityModel.COMING_SOON) "Coming soon" else model.sectionCount.toString() + " sections",
                fontSize = 12.sp,
                color = greyColor
            )

        }
        // The box is always laid out, even when empty, so the text column's end constraint always
        // has an anchor 25dp from the row's end.
        Box(modifier = Modifier.constrainAs(rightArrow) {
            top.linkTo(parent.top, 0.dp)
            bottom.linkTo(parent.bottom, 0.dp)
            end.linkTo(parent.end, 25.dp)
        }) {
            //right arrow icon
            if (model.availabilityModel != AvailabilityModel.COMING_SOON && model.isLocked == false)
                // The arrow appears only on rows that can be opened, matching the condition used
                // for the progress arc.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier,
                    colorFilter = ColorFilter.tint(darkGreyColor)
                )
        }
        // A 1dp divider at half opacity spans the full width along the row's bottom edge.
        Divider(
            modifier = Modifier
                .alpha(0.5f)
                .constrainAs(divider) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = greyColor2,
            thickness = 1.dp
        )
    }
}
