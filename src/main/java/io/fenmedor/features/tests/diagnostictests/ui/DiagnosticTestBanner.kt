/*
 * Draws a clickable diagnostic-test banner card that shows one of three layouts: a default invite,
 * an in-progress bar, or a completed score. DiagnosticTestBanner holds the remembered state, and
 * the isStarted and isCompleted flags pick which private layout composable fills the card. It also
 * attaches a lifecycle observer to the current lifecycle owner for as long as the banner stays in
 * composition. Each layout uses a ConstraintLayout with the same 52dp image pinned to the start
 * edge.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LifecycleEventObserver
import io.fenmedor.R
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.getColorPrimary
import io.fenmedor.core.ui.theme.getDarkGreyColor
import io.fenmedor.core.ui.theme.getGreyColor
import io.fenmedor.core.ui.theme.getInputFieldsColor
import io.fenmedor.core.ui.theme.getPrimaryTextColor

/**
 * Any tap on the card calls onDiagnosticClick, whichever of the three layouts is showing.
 */
@Composable
fun DiagnosticTestBanner(
    modifier: Modifier = Modifier,
    onDiagnosticClick: () -> Unit,
) {
    // The lifecycle owner comes from the composition local, and it is the key for the
    // DisposableEffect below.
    val lifecycleOwner = LocalLifecycleOwner.current
    // isStarted and isCompleted together choose the layout. They are remembered, so they survive
    // recomposition but reset when the banner leaves composition.
    var isStarted by remember {
        mutableStateOf(false)
    }
    var isCompleted by remember {
        mutableStateOf(false)
    }
    // currentProgress is kept on a 0 to 100 scale, because it is divided by 100 before it reaches
    // the progress bar.
    var currentProgress by remember {
        mutableStateOf(0f)
    }
    // totalScore and totalQuestion are only shown as text in the completed layout.
    var totalScore by remember {
        mutableStateOf(0)
    }
    var totalQuestion by remember {
        mutableStateOf(0)
    }
    // The effect is keyed on lifecycleOwner. If the owner changes, onDispose removes the observer
    // from the old lifecycle before a new one is added, so no observer is left on a lifecycle that
    // is no longer used.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, _ ->

        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // The fixed 92dp height includes the 12dp bottom padding. Only the bottom corners are rounded,
    // and elevation is 0, so any shadow comes from addCardShadow.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(92.dp)
            .padding(bottom = 12.dp)
            .addCardShadow()
            .customClickable(onClick = onDiagnosticClick, enabled = true),
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomStart = 10.dp,
            bottomEnd = 10.dp
        ),
        elevation = 0.dp
    ) {
        // Started false and completed false gives the default layout. Started true and completed
        // false gives the progress layout. Any case with completed true falls to the else branch,
        // including completed without started.
        if (isStarted.not() && isCompleted.not()) {
            DiagnosticDefaultState()
        } else if (isStarted && isCompleted.not()) {
            // The progress indicator takes a 0 to 1 fraction, so a currentProgress of 45f becomes
            // 0.45f here.
            DiagnosticProgressState(currentProgress / 100f)
        } else {
            DiagnosticCompletedState(totalScore, totalQuestion)
        }
    }
}

/**
 * The default layout shows the image, a title with a subtitle, and a start-test pill below the
 * text.
 */
@Composable
private fun DiagnosticDefaultState() {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (imageView, textContent, startTestBtn) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.ic_miss_huma_head_right),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageView) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(52.dp),
            contentScale = ContentScale.Inside
        )
        // The text column's bottom is linked to the pill's top, so the title and subtitle sit
        // above the button and are not centred on the whole card.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.constrainAs(textContent) {
                start.linkTo(imageView.end)
                top.linkTo(parent.top)
                bottom.linkTo(startTestBtn.top)
            },
        ) {
            // offset moves the title down 3dp when drawn without changing its measured size, so
            // the layout around it does not shift.
            PrimarySemiBoldText(
                text = "Diagnostic Test",
                modifier = Modifier.offset(y = 3.dp),
                fontSize = 16.sp,
                color = getDarkGreyColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            PrimaryRegularText(
                text = "Apni tayyari ka abhi andaza lagayein",
                modifier = Modifier,
                fontSize = 12.sp,
                color = getGreyColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // The pill has a fixed 110 by 24dp size. clip comes before background because modifiers
        // apply in order, and the reverse order would paint square corners.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .width(110.dp)
                .height(24.dp)
                .constrainAs(startTestBtn) {
                    start.linkTo(imageView.end)
                    bottom.linkTo(parent.bottom)
                }
                .clip(RoundedCornerShape(42.dp))
                .background(color = getColorPrimary()),
        ) {
            // The button label is read from a string resource, while the other texts in this
            // banner are literals.
            PrimaryRegularText(
                text = stringResource(R.string.startTest),
                modifier = Modifier,
                color = getPrimaryTextColor(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The progress layout takes progress as a fraction that has already been scaled to 0 to 1 by the
 * caller.
 */
@Composable
private fun DiagnosticProgressState(progress: Float) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (imageView, textContent) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.ic_miss_huma_head_right),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageView) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(52.dp),
            contentScale = ContentScale.Inside,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.constrainAs(textContent) {
                // The column is linked to both the image end and the parent end, and to the parent
                // top and bottom, so it is placed between the image and the card edge and centred
                // vertically.
                start.linkTo(imageView.end)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        ) {
            PrimarySemiBoldText(
                text = "Diagnostic test in progress",
                modifier = Modifier,
                fontSize = 16.sp,
                color = getDarkGreyColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A 4dp gap separates the title from the 8dp-high bar. The bar is clipped to 4dp
            // corners, which is half its height, giving fully rounded ends.
            Spacer(modifier = Modifier.height(4.dp))
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp)),
                color = getColorPrimary(),
                backgroundColor = getInputFieldsColor()
            )
        }
    }
}

/**
 * The completed layout shows the title text on the left and a score column on the right.
 */
@Composable
private fun DiagnosticCompletedState(totalScore: Int, totalQuestionCount: Int) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (imageView, textContent, subtitle) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.ic_miss_huma_head_right),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageView) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(52.dp),
            contentScale = ContentScale.Inside
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.constrainAs(textContent) {
                start.linkTo(imageView.end)
                // Linking the text column's end to the score column's start keeps the title and
                // subtitle to the left of the score, so the two columns do not overlap.
                end.linkTo(subtitle.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        ) {
            PrimarySemiBoldText(
                text = "Diagnostic Test",
                modifier = Modifier.offset(y = 3.dp),
                fontSize = 16.sp,
                color = getDarkGreyColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            PrimaryRegularText(
                text = "Ap aur behtar score kar saktay hain!",
                modifier = Modifier,
                fontSize = 12.sp,
                color = getGreyColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // The score column is pinned to the card's end and linked to the image's top and bottom,
        // so it is centred on the same line as the image.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.constrainAs(subtitle) {
                end.linkTo(parent.end)
                top.linkTo(imageView.top)
                bottom.linkTo(imageView.bottom)
            },
        ) {
            PrimaryMediumText(
                text = "You scored",
                modifier = Modifier,
                fontSize = 14.sp,
                color = getDarkGreyColor()
            )
            // The score is shown as score/count. For example, 7 and 10 gives "7/10", and the
            // default zero state gives "0/0". It is aligned to the column's end, under the "You
            // scored" label.
            PrimarySemiBoldText(
                text = "$totalScore/$totalQuestionCount",
                modifier = Modifier.align(Alignment.End),
                fontSize = 16.sp,
                color = getColorPrimary()
            )
        }
    }
}
