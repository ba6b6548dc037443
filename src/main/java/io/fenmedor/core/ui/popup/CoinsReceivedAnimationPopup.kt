/*
 * Shows a coin-reward popup that plays a raw-resource Lottie animation while the popup state is
 * visible, and uses the playback progress as its clock. The progress decides three things: when
 * the content scales in (at 10%), the last frame that is drawn (80%), and when the popup's click
 * fires (on reaching that cap). One shared transition state links the outer scale and fade to a
 * later slide-in of the "+title" label.
 */
package io.fenmedor.core.ui.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import io.fenmedor.R
import io.fenmedor.core.extensions.roundTo
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.colorPrimary

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun CoinsReceivedAnimationPopup(popupState: SingleButtonPopupState) {
    // Starting at false makes the first true target animate in, so the popup never appears already
    // shown.
    val visibilityState = remember {
        MutableTransitionState(false)
    }

    val lottieComposition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.coins_animation)
    )

    // Runs only while the popup is visible, and yields a progress from 0 to 1 that the visibility
    // gate, the click trigger and the drawn frame all read.
    val lottieAnimatableCompositionState = animateLottieCompositionAsState(
        composition = lottieComposition.value,
        isPlaying = popupState.visible
    )

    // Content stays hidden until playback passes 10%. For example, progress 0.05 keeps it hidden
    // and 0.12 starts the scale-in. It also hides as soon as the popup state goes invisible.
    visibilityState.targetState = popupState.visible && lottieAnimatableCompositionState.value >= 0.10

    // Fire the popup's click once playback reaches the progress the animation is capped at
    val reachedCap = popupState.visible && lottieAnimatableCompositionState.value.roundTo(2) >= 0.80f
    // Keyed on the boolean, so the effect restarts only when reachedCap flips, and onClick runs
    // once per false-to-true change rather than on every recomposition.
    LaunchedEffect(reachedCap) {
        if (reachedCap) popupState.onClick(popupState)
    }

    PopupBaseLayout(
        popupState = popupState,
        visibleState = visibilityState,
        popupState.onClick,
    ) {
        AnimatedVisibility(
            visibleState = visibilityState,
            enter = scaleIn(initialScale = 0.0f) + fadeIn(initialAlpha = 0.3f),
            exit = scaleOut() + fadeOut()
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The animatable keeps advancing towards 1.0, but the drawn frame stops at 0.8.
                // For example, progress 0.93 still draws 0.8.
                LottieAnimation(
                    composition = lottieComposition.value,
                    progress = minOf(lottieAnimatableCompositionState.value, 0.8f),
                    modifier = Modifier
                        .clipToBounds()
                        .size(220.dp),
                    contentScale = ContentScale.Crop
                )
                // Follows the outer transition's currentState, which turns true only once the
                // scale-in has finished. The label therefore starts 150 px lower and slides up
                // over 2000 ms after the coins appear.
                AnimatedVisibility(
                    visible = visibilityState.currentState,
                    enter = slideInVertically(
                        animationSpec = tween(
                            durationMillis = 2000,
                            easing = LinearOutSlowInEasing
                        ),
                    ) { 150 } + fadeIn(),
                    exit = slideOutVertically(
                        animationSpec = tween(
                            durationMillis = 2000,
                            easing = LinearOutSlowInEasing
                        )
                    ) { 150 } + fadeOut()
                ) {
                    // The 200dp start padding and end alignment push the label to the right, and
                    // the 30dp bottom padding raises it above centre.
                    PrimarySemiBoldText(
                        text = "+${popupState.title}",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(
                                start = 200.dp,
                                bottom = 30.dp
                            ),
                        fontSize = 20.sp,
                        color = colorPrimary
                    )
                }
            }
        }
    }
}
