/*
 * Shows past test scores as expandable cards, or an empty state when there are none.
 * HomeCompletedTestList keeps the open flags and gives each CompletedTestListItem its flag plus
 * expand and collapse callbacks. Expanding one card closes the others, and asks the caller to load
 * that card's tests when it has none. Each card turns a dropdown arrow and reveals a
 * CompletedTestSubList, which shows a spinner while the shared loading flag is set and otherwise a
 * fixed-height scrolling column of timeline rows. Only completed rows forward clicks, and the card
 * adds its test type to them.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.extensions.advancedShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.simpleVerticalScrollbar
import io.fenmedor.core.ui.emptyStates.ListEmptyState
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.features.tests.models.AttemptedTestModel
import io.fenmedor.services.tests.models.PreviousTestScoresModel
import io.fenmedor.services.tests.models.UserTestTypeModel
import kotlin.math.min

/**
 * The caller owns the data, the loading flag and the fetching of tests; only which card is open is
 * kept here, and it survives recomposition.
 */
@Composable
fun HomeCompletedTestList(
    modifier: Modifier = Modifier,
    list: List<PreviousTestScoresModel>,
    showSubListLoading: Boolean,
    onCompletedTestClicked: (
        model: AttemptedTestModel,
        testTypeModel: UserTestTypeModel
    ) -> Unit,
    onCardExpanded: (model: PreviousTestScoresModel) -> Unit,
) {
    // With no scores, the empty-state image and text take the caller's modifier in place of the
    // column.
    if (list.isEmpty()) {
        ListEmptyState(
            modifier = modifier,
            imageRes = R.drawable.ic_previous_test_empty,
            text = R.string.no_previous_test_scores
        )
    } else {
        // The open flags are read by card position, not by model, so if the list is reordered the
        // open state stays with the slot rather than the subject.
        val visibilityList = remember { mutableStateListOf(false, false) }

        Column(modifier = modifier) {
            list.forEachIndexed { index, model ->
                // Expand only this card and fetch its tests if none are loaded yet
                val onCardExpand = {
                    for (i in 0 until visibilityList.size) {
                        // A flag is written only where it changes: the tapped index is set and any
                        // other open flag is cleared, so at most one card is open after the loop.
                        if (i == index) {
                            visibilityList[i] = true
                        } else if (visibilityList[i]) {
                            visibilityList[i] = false
                        }
                    }
                    if (model.tests.isEmpty()) {
                        // The flag is set before this request, so the card opens at once and can
                        // show the spinner while showSubListLoading is true; a card whose tests
                        // are already loaded does not request again.
                        onCardExpanded(model)
                    }
                }
                // Collapse is remembered per index and clears only this card's flag, while expand
                // is rebuilt on each recomposition because it also captures the current model.
                val onCardCollapsed = remember(visibilityList, index) { { visibilityList[index] = false } }

                // Every card gets the same showSubListLoading value, but it is only seen inside a
                // card whose sub list is showing.
                CompletedTestListItem(
                    item = model,
                    showSubListLoading = showSubListLoading,
                    subListVisible = visibilityList[index],
                    onCardExpand = onCardExpand,
                    onCardCollapse = onCardCollapsed,
                    onCompletedTestClicked = onCompletedTestClicked
                )
            }
        }
    }
}

/**
 * The header row is the toggle target, and the animated section under it holds this subject's
 * attempted tests.
 */
@Composable
fun CompletedTestListItem(
    item: PreviousTestScoresModel,
    showSubListLoading: Boolean,
    subListVisible: Boolean,
    onCardExpand: () -> Unit,
    onCardCollapse: () -> Unit,
    onCompletedTestClicked: (
        model: AttemptedTestModel,
        testTypeModel: UserTestTypeModel
    ) -> Unit
) {
    // The arrow turns from 0 to 180 degrees as the sub list opens and animates back when it
    // closes.
    val arrowRotationAngle: Float by androidx.compose.animation.core.animateFloatAsState(
        targetValue = if (subListVisible) 180f else 0f,
        label = "FloatAnimation"
    )

    // Caps the visible rows at three: 5 tests give 3, 2 give 2 and 0 give 0, which
    // CompletedTestSubList turns into its height.
    fun getMaxItemsLimit(model: PreviousTestScoresModel) = min(3, model.tests.size)

    // With elevation at zero, the card's only shadow is the one drawn by advancedShadow.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .padding(bottom = 12.dp)
            .advancedShadow(
                alpha = 0.08f,
                shadowBlurRadius = 12.dp,
                cornersRadius = 15.dp,
                offsetY = 1.dp
            ),
        shape = RoundedCornerShape(10.dp),
        elevation = 0.dp
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The whole header toggles the card with no ripple; the click lambda is remembered
            // against the flag and both callbacks, so it always calls the direction that matches
            // the current state.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null,
                        onClick = remember(subListVisible, onCardCollapse, onCardExpand) {
                            {
                                if (subListVisible) {
                                    onCardCollapse()
                                } else {
                                    onCardExpand()
                                }
                            }
                        }
                    )
            ) {
                val (columnRef, subtitleRef, iconRef) = createRefs()

                // The texts span from the start edge to the arrow's start, so they cannot run
                // under the icon.
                Column(
                    modifier = Modifier.constrainAs(columnRef) {
                        linkTo(parent.start, iconRef.start)
                        linkTo(parent.top, parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    },
                    horizontalAlignment = Alignment.Start
                ) {
                    PrimarySemiBoldText(
                        text = item.subjectName,
                        modifier = Modifier.padding(top = 20.dp),
                        fontSize = 17.sp
                    )
                    PrimaryMediumText(
                        text = item.performancePercentage,
                        color = secondaryColor,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(vertical = 8.dp)
                    )

                    PrimaryMediumText(
                        text = stringResource(
                            id = R.string.token_formatted_text,
                            item.averageScore,
                            item.totalScore
                        ),
                        fontSize = 22.sp,
                        modifier = Modifier.padding(bottom = 22.dp)
                    )
                }

                // The knowledge label is pinned to the header's bottom edge, within the same
                // horizontal bounds as the texts above.
                PrimaryRegularText(
                    text = stringResource(id = R.string.knowledge_level),
                    color = greyColor,
                    fontSize = 14.sp,
                    modifier = Modifier.constrainAs(subtitleRef) {
                        linkTo(parent.start, iconRef.start)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    },
                    textAlign = TextAlign.Start,
                )

                // The arrow is a fixed 15 by 10 dp image, centered vertically 16dp from the end
                // and rotated by the animated angle.
                Image(
                    painter = painterResource(id = io.fenmedor.R.drawable.ic_dropdown),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(iconRef) {
                            linkTo(parent.top, parent.bottom)
                            end.linkTo(parent.end, 16.dp)
                            height = Dimension.value(10.dp)
                            width = Dimension.value(15.dp)
                        }
                        .rotate(arrowRotationAngle),
                )
            }

            // The sub list is in composition only while visible or animating, so its scroll state
            // starts fresh each time the card opens.
            AnimatedVisibility(visible = subListVisible, modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp)) {
                // Each row click is passed up with this card's userTestType, so the rows only need
                // their own model.
                CompletedTestSubList(
                    list = item.tests,
                    showLoading = showSubListLoading,
                    onCompletedTestClicked = remember(onCompletedTestClicked) {
                        { model ->
                            onCompletedTestClicked(model, item.userTestType)
                        }
                    },
                    maxItemOffset = getMaxItemsLimit(item)
                )
            }
        }
    }
}

/**
 * maxItemOffset sets how many rows the height allows; null makes the column tall enough for every
 * row.
 */
@Composable
fun CompletedTestSubList(
    list: List<AttemptedTestModel>,
    modifier: Modifier = Modifier,
    showLoading: Boolean,
    onCompletedTestClicked: (model: AttemptedTestModel) -> Unit,
    maxItemOffset: Int? = null
) {
    // While loading, only a 35dp spinner, lifted 10dp, is shown, and the divider and rows are
    // hidden even if tests exist.
    if (showLoading) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(35.dp)
                    .offset(y = (-10).dp),
                strokeWidth = 3.dp,
                color = secondaryColor
            )
        }
    } else {
        val state = rememberLazyListState()
        // Height is 60dp per row plus 10dp: a cap of 3 gives 190dp, so any fourth row and beyond
        // scroll under the scrollbar, and 0 tests give 10dp for the divider alone.
        LazyColumn(
            modifier = modifier
                .height(((maxItemOffset ?: list.size) * 60 + 10).dp)
                .simpleVerticalScrollbar(state),
            state = state
        ) {
            // The divider is the first lazy item, so it scrolls away with the rows.
            item {
                Divider(Modifier.padding(horizontal = 16.dp), color = greyColor)
            }
            // Only the final row is marked last, so only it drops the connector under its dot and
            // takes the taller height.
            itemsIndexed(list) { index, item ->
                CompletedTestSubListItem(
                    isLast = index == list.size - 1,
                    item = item,
                    onCompletedTestClicked
                )
            }
        }
    }
}

/**
 * One timeline row: a line segment and a dot on the left, the test name and question count beside
 * it, and the score on the right for completed tests.
 */
@Composable
fun CompletedTestSubListItem(
    isLast: Boolean,
    item: AttemptedTestModel,
    onCompletedTestClicked: (model: AttemptedTestModel) -> Unit
) {
    // Rows are 60dp, the same per-row figure CompletedTestSubList uses for its height; the last
    // row is 65dp.
    val modifier = Modifier
        .height(if (isLast) 65.dp else 60.dp)
        .fillMaxWidth()
    val isIncomplete = !item.isCompleted
    // Clicks on incomplete tests are dropped inside the lambda, not by disabling the modifier, so
    // incomplete rows stay clickable but show no ripple.
    val onClick = remember(item, onCompletedTestClicked) {
        {
            if (item.isCompleted) {
                onCompletedTestClicked(item)
            }
        }
    }
    val modifier1 = modifier.customClickable(onClick, disableRipple = isIncomplete, disableAnimation = true)
    ConstraintLayout(modifier = modifier1) {

        val (
            dividerRef,
            dividerNextRef,
            dotRef,
            titleRef,
            subtitleRef,
            scoreRef,
            spacerRef
        ) = createRefs()

        // Upper segment of the timeline: 12dp tall, 1dp wide, 19dp from the start, so it meets the
        // connector hanging from the row above.
        Spacer(
            modifier = Modifier
                .height(12.dp)
                .width(1.dp)
                .background(greyColor)
                .constrainAs(dividerRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = 19.dp)
                }
        )

        // The dot hangs from the segment's bottom at 12dp: a completed tick spans 12 to 28dp with
        // its center at 20dp, and an incomplete dot spans 12 to 18dp.
        val dotSize = if (item.isCompleted) 16.dp else 6.dp
        val dotModifier = Modifier.size(dotSize)

        Image(
            painter = painterResource(id = if (item.isCompleted) R.drawable.ic_ds_help_tick else R.drawable.ic_dot),
            contentDescription = null,
            modifier = dotModifier.constrainAs(dotRef) {
                top.linkTo(dividerRef.bottom)
                centerHorizontallyTo(dividerRef)
            },
            colorFilter = ColorFilter.tint(
                color = if (item.isCompleted)
                    secondaryColor else
                    greyColor
            )
        )


        // The connector runs from the dot's bottom to the row's bottom on the same 19dp line, so
        // stacked rows form one continuous line that ends at the last dot.
        if (!isLast) {
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .background(greyColor)
                    .constrainAs(dividerNextRef) {
                        linkTo(dotRef.bottom, parent.bottom)
                        linkTo(parent.start, parent.start, startMargin = 19.dp)
                        width = Dimension.value(1.dp)
                        height = Dimension.fillToConstraints
                    }
            )
        }


        // A completed title is centered on the tick at 20dp; an incomplete one starts 16dp from
        // the top. Both sit 16dp past the dot, about 43.5dp from the start for a tick and 38.5dp
        // for a dot.
        val titleModifier = Modifier.constrainAs(titleRef) {
            if (item.isCompleted) {
                top.linkTo(dotRef.top)
                centerVerticallyTo(dotRef)
            } else {
                top.linkTo(parent.top, 16.dp)
            }
            start.linkTo(dotRef.end, margin = 16.dp)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
        PrimarySemiBoldText(
            text = item.name,
            modifier = titleModifier,
            fontSize = 14.sp,
            color = if (item.isCompleted) secondaryColor else darkGreyColor
        )

        // The count sits between the title's bottom plus 2dp and the row's bottom, aligned to the
        // title's start.
        PrimaryRegularText(
            text = "${item.questionsCount} questions",
            modifier = Modifier.constrainAs(subtitleRef) {
                linkTo(titleRef.bottom, parent.bottom, topMargin = 2.dp)
                start.linkTo(titleRef.start)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            },
            fontSize = 12.sp,
            color = greyColor
        )

        // Only completed tests show a score, and a null score reads as 0, so 20 questions with no
        // score shows 0/20.
        if (item.isCompleted) {
            PrimaryMediumText(
                text = "${item.score ?: 0}/${item.questionsCount}",
                modifier = Modifier.constrainAs(scoreRef) {
                    centerVerticallyTo(parent)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                },
                fontSize = 14.sp,
                color = secondaryColor
            )
        }

        // This 10dp spacer sits under the subtitle, but the row's height is fixed by its modifier,
        // so the spacer does not make the row taller.
        Spacer(modifier = Modifier
            .height(10.dp)
            .constrainAs(spacerRef) {
                top.linkTo(subtitleRef.bottom)
                start.linkTo(dotRef.end)
            })
    }
}
