/*
 * Renders a scrolling list of grand-test subject rows followed by one summary row for the whole
 * paper. GrandTestSubjectList turns each model into a GrandTestSubjectItem, whose taps hand that
 * model back through onGrandTestClick. It then appends a GrandTestFinalResultItem fed with totals
 * computed over the same list. Both row composables use the same ConstraintLayout arrangement: a
 * 68dp ringed circle holding a 56dp filled circle with a white-tinted icon, a two-line text
 * column, and an end-aligned score that is composed only when the row is completed.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import io.fenmedor.R
import io.fenmedor.core.extensions.color
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.greenColor
import io.fenmedor.core.ui.theme.grayColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

/**
 * The list is the single source for both the subject rows and the final totals, so the summary row
 * recomputes whenever the list changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GrandTestSubjectList(
    modifier: Modifier = Modifier,
    onGrandTestClick: (AttemptedPastPaperTestTypeModel) -> Unit,
    onFinalResultClick: (isGrandTestCompleted: Boolean) -> Unit,
    list: List<AttemptedPastPaperTestTypeModel>
) {
    LazyColumn(
        modifier = modifier
    ) {
        // Rows are keyed by item.id so animateItemPlacement can follow a row when the list is
        // reordered. LazyColumn rejects duplicate keys, so ids must be unique within the list.
        itemsIndexed(
            items = list,
            key = { index, item -> item.id }
        ) { index, model ->
            GrandTestSubjectItem(
                modifier = Modifier.animateItemPlacement(
                    tween(durationMillis = 300)
                ),
                onItemClick = onGrandTestClick,
                fullTestType = model
            )
        }

        // This unkeyed row always comes after the subject rows, including when the list is empty.
        item {
            // all returns true for an empty list, so an empty list shows a completed final row
            // reading 0/0.
            val isGrandTestCompleted = list.all { it.isCompleted }
            // Totals are summed with a null score counted as 0. For example, scores 8, null and 5
            // over 10 questions each give a totalScore of 13 and a totalQuestionCount of 30.
            GrandTestFinalResultItem(
                isCompleted = isGrandTestCompleted,
                totalQuestionCount = list.sumOf { it.questionsCount },
                totalScore = list.sumOf { it.score.orDefault(0) },
                onFinalResultClick = onFinalResultClick
            )
        }
    }
}

/**
 * With the default isSequential = false, the outer ring stays gray and the circle keeps a 10dp top
 * margin. Only the inner fill reflects completion.
 */
@Composable
fun GrandTestFinalResultItem(
    modifier: Modifier = Modifier,
    isSequential: Boolean = false,
    isCompleted: Boolean,
    totalQuestionCount: Int,
    totalScore: Int,
    onFinalResultClick: (isGrandTestCompleted: Boolean) -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .customClickable {
                // The whole row is clickable whether or not the test is completed, and the
                // completion flag is passed on so the caller decides what to show.
                onFinalResultClick(isCompleted)
            }
    ) {
        // The scoreText reference is always created, but it is attached to a composable only when
        // isCompleted is true.
        val (subjectImage, textColumn, scoreText) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(subjectImage) {
                    start.linkTo(parent.start, margin = 28.dp)
                    // In sequential mode the top margin is dropped to 0dp, and the outer ring
                    // turns green only when the row is both sequential and completed.
                    top.linkTo(parent.top, margin = if (isSequential) 0.dp else 10.dp)
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                }
                .size(68.dp)
                .border(2.dp, if (isSequential && isCompleted) greenColor else grayColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The inner fill depends only on isCompleted: green when completed, gray otherwise.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .background(if (isCompleted) greenColor else grayColor, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_grand_test_final_result),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }

        Column(
            modifier = Modifier
                .constrainAs(textColumn) {
                    top.linkTo(subjectImage.top)
                    bottom.linkTo(subjectImage.bottom)

                    // The text column ends at the score's start only when the score is composed.
                    // Otherwise it would be linked to an unplaced reference, so it ends at the
                    // parent instead.
                    linkTo(
                        start = subjectImage.end,
                        end = if (isCompleted) scoreText.start else parent.end,
                        startMargin = 15.dp,
                        endMargin = 20.dp
                    )
                    // fillToConstraints makes the column exactly as wide as the space between its
                    // anchors minus the 15dp and 20dp margins, which lets the title's ellipsis
                    // take effect.
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PrimaryMediumText(
                text = "Final result!",
                fontSize = 14.sp,
                color = secondaryTextColor,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.height(2.dp))

            PrimaryRegularText(
                text = "Pooray paper ka score",
                fontSize = 12.sp,
                color = greyColor
            )
        }

        // The score is shown as totalScore/totalQuestionCount, for example 13/30, and only once
        // every subject is completed.
        if (isCompleted) {
            PrimaryMediumText(
                modifier = Modifier
                    .constrainAs(scoreText) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The score is centred vertically in the row and inset 25dp from the end,
                        // matching the subject rows.
                        end.linkTo(parent.end, margin = 25.dp)
                    },
                text = "$totalScore/$totalQuestionCount",
                fontSize = 16.sp,
                color = secondaryColor
            )
        }
    }
}

/**
 * Unlike the final-result row, this row requires the caller to pass a modifier, which the list
 * uses for placement animation.
 */
@Composable
fun GrandTestSubjectItem(
    modifier: Modifier,
    onItemClick: (AttemptedPastPaperTestTypeModel) -> Unit,
    fullTestType: AttemptedPastPaperTestTypeModel,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .customClickable {
                // The tapped model itself is passed back, so the caller receives the same instance
                // held in the list.
                onItemClick(fullTestType)
            }
    ) {
        val (subjectImage, textColumn, scoreText) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(subjectImage) {
                    start.linkTo(parent.start, margin = 28.dp)
                    top.linkTo(parent.top, margin = 10.dp)
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                }
                .size(68.dp)
                .border(2.dp, grayColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The fill uses the model's colour converted through color(). If that chain yields
            // null, the fill falls back to secondaryColor.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .background(
                        color = fullTestType.color?.color()
                            ?: secondaryColor, CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The icon is loaded asynchronously by Coil from the model's icon value and tinted
                // white to sit on the coloured fill.
                AsyncImage(
                    model = fullTestType.icon,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }

        Column(
            modifier = Modifier
                .constrainAs(textColumn) {
                    top.linkTo(subjectImage.top)
                    bottom.linkTo(subjectImage.bottom)

                    // This follows the same anchoring rule as the final row: the column ends at
                    // the score only when the score is composed.
                    linkTo(
                        start = subjectImage.end,
                        end = if (fullTestType.isCompleted) scoreText.start else parent.end,
                        startMargin = 15.dp,
                        endMargin = 20.dp
                    )
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PrimaryMediumText(
                text = fullTestType.name,
                fontSize = 14.sp,
                color = secondaryTextColor,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.height(2.dp))

            // The subtitle is built from questionsCount, so a count of 20 reads "20 questions".
            PrimaryRegularText(
                text = "${fullTestType.questionsCount} questions",
                fontSize = 12.sp,
                color = greyColor
            )
        }

        // The score is shown only for completed subjects, and unlike the list total, it is
        // interpolated as is.
        if (fullTestType.isCompleted) {
            PrimaryMediumText(
                modifier = Modifier
                    .constrainAs(scoreText) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, margin = 25.dp)
                    },
                text = "${fullTestType.score}/${fullTestType.questionsCount}",
                fontSize = 16.sp,
                color = secondaryColor
            )
        }
    }
}
