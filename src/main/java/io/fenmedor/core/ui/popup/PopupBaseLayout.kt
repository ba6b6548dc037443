/*
 * Shows popup content over a full-screen dimmed scrim that can dismiss it. Each PopupBaseLayout
 * fills the screen with a Box and draws a ComposeBlurView before the caller's content, so the
 * scrim lies beneath it. There are three pairs: one driven by a Boolean, one that also passes a
 * popupState value back to the dismiss callback, and one driven by a caller-owned
 * MutableTransitionState. Only the scrim follows visibility; content is drawn whenever the layout
 * is composed.
 */
package io.fenmedor.core.ui.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.fenmedor.core.ui.theme.blurViewColor

@Composable
fun PopupBaseLayout(
    visible: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit
){
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = contentAlignment
    ) {
        // Because it is drawn first, the scrim sits below content in the Box's stacking order.
        ComposeBlurView(visible, onDismiss)
        content()
    }
}

// Full-screen dimmed scrim; taps on it are passed to onClick without a ripple.
@Composable
fun ComposeBlurView(
    visible: Boolean,
    onClick: (() -> Unit)?
){
    // The enter fade starts at alpha 0.3, so the scrim is partly dim at once instead of rising
    // from transparent, while exit fades fully to 0.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(initialAlpha = .3f),
        exit = fadeOut(targetAlpha = 0f)
    ) {
        // The source is remembered inside AnimatedVisibility, so it is created anew each time the
        // scrim enters; together with indication = null it keeps taps from drawing a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(blurViewColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick?.invoke() }
                )
        )
    }
}

/**
 * The generic form hands popupState to onDismiss, so the handler learns which popup was tapped
 * away; alignment is fixed to Center and no modifier is accepted.
 */
@Composable
fun <K> PopupBaseLayout(
    popupState: K,
    visible: Boolean,
    onDismiss: ((K) -> Unit)?,
    content: @Composable () -> Unit
){
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment =  Alignment.Center
    ) {
        // The click lambda captures popupState as of the latest recomposition.
        ComposeBlurView(popupState, visible, onDismiss)
        content()
    }
}

@Composable
fun <K> ComposeBlurView(
    popupState: K,
    visible: Boolean,
    onClick: ((K) -> Unit)?
){
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(initialAlpha = .3f),
        exit = fadeOut(targetAlpha = 0f)
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(blurViewColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick?.invoke(popupState) }
                )
        )
    }
}

/**
 * The caller owns visibleState and can read its currentState or isIdle to see when the scrim's
 * fade has finished.
 */
@Composable
fun <K> PopupBaseLayout(
    popupState: K,
    visibleState: MutableTransitionState<Boolean>,
    onDismiss: ((K) -> Unit)?,
    content: @Composable () -> Unit
){
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment =  Alignment.Center
    ) {
        ComposeBlurView(popupState, visibleState, onDismiss)
        content()
    }
}

@Composable
fun <K> ComposeBlurView(
    popupState: K,
    visibleState: MutableTransitionState<Boolean>,
    onClick: ((K) -> Unit)?
){
    // The animation runs from visibleState.currentState to targetState, so a state created as
    // false and then given a target of true fades in on its first composition.
    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn(initialAlpha = .3f),
        exit = fadeOut(targetAlpha = 0f)
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(blurViewColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick?.invoke(popupState) }
                )
        )
    }
}
