/*
 * Builds the parts of the past-paper list: a "Tests" header, a 40 dp footer spacer and the content
 * of one row. A row is laid out inside the caller's ConstraintLayout. It shows a progress ring,
 * the test's name with a status line, and an arrow at the end. The ring and the status text both
 * come from the model's progress, score, questionsCount and testProgressType.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.features.tests.models.TestProgressTypeModel

/**
 * The section title above the list, with fixed text and padding.
 */
@Composable
fun CoursePastPapersListHeader() {
    PrimaryMediumText(
        text = "Tests",
        modifier = Modifier.padding(horizontal = 25.dp, vertical = 16.dp),
        fontSize = 16.sp,
        color = secondaryTextColor
    )
}

/**
 * Blank space after the last row, so the final item is not flush with the bottom.
 */
@Composable
fun CoursePastPapersListFooter() {
    Spacer(modifier = Modifier.height(40.dp))
}

/**
 * One past-paper test: a progress ring, its name and where the user stands (questions, percent
 * done or score), and an arrow.
 */
@Composable
fun ConstraintLayoutScope.CoursePastPapersListItemContent(model: AttemptedPastPaperTestTypeModel) {
    // The caller's ConstraintLayout creates these refs, which is why this composable extends
    // ConstraintLayoutScope.
    val (progressBarBackground, progressBar, details, rightArrow) = createRefs()
    // A grey ring, always full, forms the track that the coloured ring draws over.
    CircularProgressIndicator(
        progress = 1f,
        color = greyColor,
        modifier = Modifier.size(46.dp).constrainAs(progressBarBackground) {
            top.linkTo(parent.top, 15.dp)
            bottom.linkTo(parent.bottom, 15.dp)
            start.linkTo(parent.start, 15.dp)
        }
    )
    // A completed test always shows a full ring, whatever progress holds; otherwise a null
    // progress falls back to orDefault().
    CircularProgressIndicator(
        progress = if (model.isCompleted) 1f else model.progress.orDefault(),
        color = colorPrimary,
        modifier = Modifier.size(46.dp)
            .constrainAs(progressBar) {
                // Linked on all four sides to the track, so both rings sit exactly on top of each
                // other.
                top.linkTo(progressBarBackground.top)
                bottom.linkTo(progressBarBackground.bottom)
                start.linkTo(progressBarBackground.start)
                end.linkTo(progressBarBackground.end)
            }
    )
    Column(modifier = Modifier.constrainAs(details) {
        top.linkTo(progressBarBackground.top)
        bottom.linkTo(progressBarBackground.bottom)
        // A bias of 0 keeps the text at the start edge. fillToConstraints lets long names wrap
        // between the ring and the arrow instead of running under the arrow.
        linkTo(start = progressBarBackground.end, end = rightArrow.start, startMargin = 15.dp, endMargin = 20.dp, bias = 0f)
        width = Dimension.fillToConstraints
    }) {
        PrimaryMediumText(
            text = model.name,
            fontSize = 14.sp,
            color = if (model.isLocked) greyColor else secondaryTextColor
        )
        PrimaryRegularText(
            text = when (model.testProgressType) {
                TestProgressTypeModel.START -> "${model.questionsCount} questions"
                // toInt truncates, so a progress of 0.456 becomes 45.6 and then shows as "45%
                // complete".
                TestProgressTypeModel.IN_PROGRESS -> "${(model.progress.orDefault() * 100).toInt()}% complete"
                // For example, a score of 7 with questionsCount 10 reads "7/10 score"; a null
                // score falls back to orDefault().
                TestProgressTypeModel.COMPLETED -> "${model.score.orDefault()}/${model.questionsCount} score"
            },
            fontSize = 11.sp,
            color = darkGreyColor
        )
    }
    // The arrow is decorative, so contentDescription is null.
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_right),
        contentDescription = null,
        tint = darkGreyColor,
        modifier = Modifier.size(16.dp).constrainAs(rightArrow) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, 20.dp)
        }
    )
}
