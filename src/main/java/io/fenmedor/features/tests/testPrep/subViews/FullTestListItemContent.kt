/*
 * Draws one full-test row as a ConstraintLayout whose contents depend on two flags of the model:
 * isLocked and isCompleted. A locked test gets the grey track ring with a lock centred on it. An
 * unlocked test adds a coloured progress ring, topped by a done icon if completed or a rounded
 * percentage if not. Completed rows end with a score; all others end with an arrow. The middle
 * text column links its end to whichever of those two trailing elements is composed, so both
 * branches must stay in step.
 */
package io.fenmedor.features.tests.testPrep.subViews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import io.fenmedor.R
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.greyColor2
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

import kotlin.math.roundToInt

/**
 * Row for a single full test: a progress ring on the left (with a done icon,
 * a percentage or a lock on top of it), the test name and question count in
 * the middle, and either the score or an arrow on the right.
 */
@Composable
internal fun FullTestListItemContent(model: AttemptedPastPaperTestTypeModel) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        // Not every reference gets used. Progress and done are only constrained when the test is
        // unlocked. Status is shared by the percentage text and the lock image, which never appear
        // together. Score and trailing are likewise mutually exclusive.
        val (progress, done, circle, status, column, trailing, score) = createRefs()

        // Full grey ring used as the track behind the progress ring.
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .size(46.dp)
                .constrainAs(circle) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.value(46.dp)
                    height = Dimension.value(46.dp)
                },
            color = greyColor2,
            strokeWidth = 2.dp
        )

        // When locked, no coloured ring is drawn even if the model carries progress, so only the
        // grey track and the lock show.
        if (!model.isLocked) {
            // Drawn after the grey track at the same size and position, so it paints over it. Its
            // arc covers the progress fraction, with a missing value replaced through orDefault.
            CircularProgressIndicator(
                progress = model.progress.orDefault(),
                modifier = Modifier
                    .size(46.dp)
                    .constrainAs(progress) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.value(46.dp)
                        height = Dimension.value(46.dp)
                    },
                color = secondaryColor,
                strokeWidth = 2.dp
            )

            if (model.isCompleted) {
                // Covers the same 46dp square as both rings, so the done icon sits over them and
                // no percentage is shown.
                Image(
                    painterResource(id = R.drawable.ic_test_done),
                    contentDescription = null,
                    modifier = Modifier
                        .size(46.dp)
                        .constrainAs(done) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.value(46.dp)
                            height = Dimension.value(46.dp)
                        }
                )
            } else {
                // Converts the fraction to a whole percent by scaling and rounding, for example
                // 0.456 becomes 45.6 and shows as 46%.
                PrimaryRegularText(
                    text = "${(model.progress.orDefault() * 100).roundToInt()}%",
                    modifier = Modifier.constrainAs(status) {
                        centerTo(circle)
                    },
                    fontSize = 14.sp,
                    textColor = secondaryColor
                )
            }
        } else {
            // Centred on the grey track ring through the shared status reference, since no
            // progress ring exists in this branch.
            Image(
                painterResource(id = R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.constrainAs(status) {
                    centerTo(circle)
                }
            )
        }

        // Name and question count sit between the ring and the trailing arrow.
        Column(modifier = Modifier.constrainAs(column) {
            start.linkTo(circle.end, 12.dp)
            // Must match the trailing branch below: completed rows compose score, all others
            // compose trailing. With fillToConstraints, the column width is whatever lies between
            // 12dp past the ring and that element.
            end.linkTo(if (model.isCompleted) score.start else trailing.start)
            width = Dimension.fillToConstraints
            // Only the top is linked, 10dp down from the parent, so this column is not vertically
            // centred like the ring and the trailing element.
            top.linkTo(parent.top, 10.dp)
        }) {
            PrimaryMediumText(
                text = model.name,
                fontSize = 14.sp,
                textColor = if (model.isLocked) darkGreyColor else secondaryTextColor,
                overflow = TextOverflow.Clip
            )
            Spacer(modifier = Modifier.height(2.dp))
            PrimaryRegularText(
                text = "${model.questionsCount} questions",
                fontSize = 12.sp,
                textColor = greyColor
            )
        }

        // Completed tests show the score, the others an arrow.
        if (model.isCompleted) {
            // Shows the score over the question count, for example a score of 7 with 10 questions
            // reads 7/10.
            PrimaryMediumText(
                text = "${model.score.orDefault()}/${model.questionsCount}",
                modifier = Modifier.constrainAs(score) {
                    centerVerticallyTo(parent)
                    end.linkTo(parent.end)
                },
                fontSize = 14.sp,
                textColor = secondaryColor
            )
        } else {
            // Its tint is the same dark grey used for a locked name.
            Image(
                painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.constrainAs(trailing) {
                    centerVerticallyTo(parent)
                    end.linkTo(parent.end)
                },
                colorFilter = ColorFilter.tint(darkGreyColor)
            )
        }
    }
}
