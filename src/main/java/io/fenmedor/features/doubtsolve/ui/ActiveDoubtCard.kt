/*
 * Shows a status card for one doubt query that slides in from the right edge, stays open for three
 * seconds, then slides back until only an 85dp strip is on screen, and can be dragged up and down.
 * An effect keyed on the query maps its queryState to a title, icon and expanded flag through the
 * show* helpers, which all write one shared MutableState through setActiveDoubtCardState. A
 * separate expandCard flag picks the horizontal target, which animateDpAsState smooths. Vertical
 * position changes only through dragging, and DoubtSolveExpandableCard draws whatever state is
 * current.
 */
package io.fenmedor.features.doubtsolve.ui

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.fenmedor.R
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.services.doubtsolve.models.DoubtStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel
import kotlin.math.roundToInt

@Composable
fun ActiveDoubtCard(query: DoubtQueryModel, onHandleDoubtSolveCardClick: () -> Unit) {
    val mContext = LocalContext.current
    val configuration = LocalConfiguration.current
    val localDensity = LocalDensity.current
    // The screen's pixel height times 0.7, stored as a Dp. Its number is both the card's starting
    // vertical offset and the largest offset a drag may reach.
    val heightWithoutQuestionBar = (mContext.resources.displayMetrics.heightPixels * 0.7).dp
    // Stays null until the query effect assigns a state, so every reader falls back to defaults.
    val activeDoubtCardState = remember { mutableStateOf<ActiveDoubtCardState?>(null) }
    val expandCard = remember { mutableStateOf<Boolean>(false) }
    // Holds a plain float rather than a Dp. It is turned into Dp through localDensity when the
    // offset modifier is built, and drag deltas are added to it directly.
    val offsetDp = remember {
        mutableStateOf(heightWithoutQuestionBar.value)
    }
    // Worked example: on a 360dp-wide screen the card's left edge starts at 90dp. Collapsed it
    // moves to 275dp, leaving 85dp visible.
    val offsetDpX = remember {
        mutableStateOf(configuration.screenWidthDp.dp - 270.dp)
    }

    // Reruns whenever a different query is passed. A state not listed in the when leaves the
    // previous card state as it was.
    LaunchedEffect(key1 = query) {
        when (query.queryState) {
            DoubtStateModel.PENDING -> showDoubtSubmitted(query, mContext, activeDoubtCardState)
            DoubtStateModel.ASSIGNED -> showDoubtSolutionInProgress(
                query,
                mContext,
                activeDoubtCardState
            )
            DoubtStateModel.REJECTED -> showRejectedDoubtQueryStatus(
                mContext,
                activeDoubtCardState
            )
            DoubtStateModel.RESOLVED -> showDoubtSolved(mContext, activeDoubtCardState)
            else -> {
            }
        }
    }

    //Expand card on load
    LaunchedEffect(key1 = Unit) {
        // Flipping the flag once after the first composition starts the expand and collapse cycle
        // handled by the next effect.
        expandCard.value = true
    }

    // Restarts on every toggle of expandCard. True sets the open x target and schedules the
    // collapse, and false sets the collapsed x target.
    LaunchedEffect(key1 = expandCard.value){
        if(expandCard.value){
            if(offsetDpX.value!=configuration.screenWidthDp.dp-270.dp){
                offsetDpX.value= configuration.screenWidthDp.dp-270.dp
            }

            // Collapse the card again after three seconds
            afterDelay(3000){
                expandCard.value=false
                // Keeps the current title and icon but marks the state not expanded. The x
                // animation then uses the spring spec for the slide back. The icon falls back to
                // the submitted drawable if no state was set yet.
                setActiveDoubtCardState(
                    activeDoubtCardState,
                    activeDoubtCardState.value?.title ?: "",
                    activeDoubtCardState.value?.icon ?: R.drawable.ic_doubt_submitted_state,
                    false
                )
            }
        }else{
            if(offsetDpX.value != configuration.screenWidthDp.dp-85.dp){
                offsetDpX.value= configuration.screenWidthDp.dp-85.dp
            }
        }
    }

    // Uses a 300ms linear tween while the current state is flagged expanded. Otherwise it uses a
    // spring with damping ratio 2, which is overdamped and settles without overshoot.
    val animatedOffSet by animateDpAsState(
        targetValue = offsetDpX.value, animationSpec = if (activeDoubtCardState.value?.expanded == true) tween<Dp>(
            durationMillis = 300,
            easing = LinearEasing,
        ) else spring(
            dampingRatio = 2f,
            visibilityThreshold = Dp.VisibilityThreshold,
        )
    )

    val offsetModifier =
        Modifier.offset(x = animatedOffSet, y = with(localDensity) { offsetDp.value.toDp() })

    // Vertical drag is only applied while the new offset stays between 250 and the card's start height
    val state = rememberDraggableState { delta ->
        val toWhichDirection = (offsetDp.value + delta).roundToInt()
        // A move that would leave the range is dropped, not clamped. From 300, a delta of -60
        // gives 240, which is under 250, so the card stays at 300.
        if(toWhichDirection >= 250 && toWhichDirection <= heightWithoutQuestionBar.value.roundToInt()){
            offsetDp.value = offsetDp.value + delta
        }
    }

    // The offset comes before draggable, so the drag area moves with the card.
    val draggableModifier = Modifier
        .then(offsetModifier)
        .draggable(
            state = state,
            orientation = Orientation.Vertical
        )
    Box(
        modifier = draggableModifier
    ) {
        // Before the query effect runs, a default ActiveDoubtCardState is drawn.
        DoubtSolveExpandableCard(
            activeDoubtCardState.value ?: ActiveDoubtCardState(),
            onHandleDoubtSolveCardClick
        )
    }
}

/**
 * Overlays the state icon on the start edge of a 240 by 42dp bar holding the title. The bar is
 * pushed 50dp from the start, and the title gets another 40dp, so the text clears the icon. Both
 * the bar and the icon call onHeadClick.
 */
@Composable
fun DoubtSolveExpandableCard(state: ActiveDoubtCardState, onHeadClick: () -> Unit) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .padding(start = 50.dp)
                .background(color = secondaryColor)
                .width(240.dp)
                .height(42.dp)
                .clickable(
                    onClick = { onHeadClick() },
                )
                .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PrimaryRegularText(
                text = state.title,
                modifier = Modifier.padding(start = 40.dp)
            )
        }
        // Uses its own interaction source and an unbounded ripple, so the icon's press feedback is
        // not clipped to its bounds.
        Image(
            painter = painterResource(id = state.icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = { onHeadClick() }
                )
        )
    }
}

/**
 * Replaces the whole state object rather than changing fields, so every reader of
 * activeDoubtCardState sees a new value.
 */
private fun setActiveDoubtCardState(
    activeDoubtCardState: MutableState<ActiveDoubtCardState?>,
    title: String,
    icon: Int,
    expanded: Boolean
) {
    activeDoubtCardState.value =
        ActiveDoubtCardState(
            title = title,
            icon = icon,
            expanded = expanded
        )
}

/**
 * Retractable queries get the retractable text with the assigned icon. Other queries get the
 * submitted text and icon. Each show* helper passes expanded as true.
 */
private fun showDoubtSubmitted(
    query: DoubtQueryModel,
    context: Context,
    activeDoubtCardState: MutableState<ActiveDoubtCardState?>
) {
    if (query.isRetractable) {
        val title = context.getString(R.string.retractableStateText)
        setActiveDoubtCardState(
            activeDoubtCardState,
            title,
            R.drawable.ic_doubt_assigned_state,
            true
        )
    } else {
        val title = context.getString(R.string.sawalSubmitted)
        setActiveDoubtCardState(
            activeDoubtCardState,
            title,
            R.drawable.ic_doubt_submitted_state,
            true
        )
    }

}

/**
 * Rejected queries always show the same title and the rejected icon, whatever the query holds.
 */
private fun showRejectedDoubtQueryStatus(
    context: Context,
    activeDoubtCardState: MutableState<ActiveDoubtCardState?>
) {
    val title = context.getString(R.string.solutionRejected)
    setActiveDoubtCardState(
        activeDoubtCardState,
        title,
        R.drawable.ic_doubt_rejected_state,
        true
    )
}

/**
 * Uses neither the query nor its retractable flag, only the fixed solved title and icon.
 */
private fun showDoubtSolved(
    context: Context,
    activeDoubtCardState: MutableState<ActiveDoubtCardState?>
) {
    val title = context.getString(R.string.solutionReady)
    setActiveDoubtCardState(
        activeDoubtCardState,
        title,
        R.drawable.ic_doubt_solved_state,
        true
    )
}

/**
 * The retractable branch matches the one in showDoubtSubmitted. Both branches here use the
 * assigned icon and differ only in title.
 */
private fun showDoubtSolutionInProgress(
    query: DoubtQueryModel,
    context: Context,
    activeDoubtCardState: MutableState<ActiveDoubtCardState?>
) {
    if (query.isRetractable) {
        val title = context.getString(R.string.retractableStateText)
        setActiveDoubtCardState(
            activeDoubtCardState,
            title,
            R.drawable.ic_doubt_assigned_state,
            true
        )
    } else {
        val title = context.getString(R.string.solutionProgress)
        setActiveDoubtCardState(
            activeDoubtCardState,
            title,
            R.drawable.ic_doubt_assigned_state,
            true
        )
    }
}
