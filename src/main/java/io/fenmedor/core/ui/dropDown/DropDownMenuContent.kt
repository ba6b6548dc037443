/*
 * Draws the body of a dropdown menu as a shadowed card whose scale and alpha follow one transition
 * driven by the caller's MutableTransitionState, so changing its target plays the open or close
 * animation. Inside, a height-bounded scrollable column hosts the caller's items and opens
 * scrolled near the selected index.
 */
package io.fenmedor.core.ui.dropDown

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import io.fenmedor.core.extensions.advancedShadow

/**
 * Durations in milliseconds; the fade-in uses a quarter of the in-duration.
 */
const val InTransitionDuration = 120
const val OutTransitionDuration = 75

val MenuElevation = 8.dp
val MenuVerticalMargin = 48.dp
val DropdownMenuItemHorizontalPadding = 16.dp
val DropdownMenuVerticalPadding = 0.dp
val DropdownMenuItemDefaultMinWidth = 162.dp
val DropdownMenuItemDefaultMaxWidth = 300.dp
/**
 * Also the step for the initial scroll offset, multiplied by the selected index as if every row
 * had this height.
 */
val DropdownMenuItemDefaultMinHeight = 38.dp

@Composable
fun DropDownMenuContent(
    expandedStates: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
    selectedItemIndex: Int,
    content: @Composable ColumnScope.() -> Unit
) {
    val transition = updateTransition(expandedStates, "DropDownMenu")
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(
                    durationMillis = InTransitionDuration,
                    easing = LinearOutSlowInEasing
                )
            } else {
                // Dismissed
                tween(durationMillis = 1, delayMillis = OutTransitionDuration - 1)
            }
        }, label = ""
    ) {
        if (it) {
            // Menu is expanded.
            1f
        } else {
            // Menu is dismissed.
            0.8f
        }
    }
    val expandAlpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                // Menu is expanding.
                tween(durationMillis = InTransitionDuration / 4)
            } else {
                // Menu is dismissed.
                tween(durationMillis = OutTransitionDuration)
            }
        }, label = ""
    ) {
        if (it) {
            // Menu is expanded.
            1f
        } else {
            // Menu is dismissed.
            0f
        }
    }
    Card(
        modifier = modifier
            .graphicsLayer {
                // Scaling in the graphics layer leaves the measured size unchanged, so growing
                // from 0.8 to 1 does not relayout the menu.
                scaleX = scale
                scaleY = scale
                alpha = expandAlpha
            }
            .advancedShadow(
                alpha = 0.08f,
                cornersRadius = 12.dp,
                shadowBlurRadius = 15.dp,
                offsetY = 1.dp
            ),
        shape = RoundedCornerShape(8.dp),
        elevation = MenuElevation
    ) {
        // Rows share the widest item's intrinsic width, and height stays within 40 to 155 dp, with
        // taller content scrolling. The initial scroll is 38 dp times (selectedItemIndex - 1):
        // index 3 gives 76 dp, or 152 px at density 2. remember reads it only on first
        // composition.
        Column(
            modifier = Modifier
                .padding(vertical = DropdownMenuVerticalPadding)
                .width(IntrinsicSize.Max)
                .heightIn(
                    min = 40.dp,
                    max = 155.dp,
                )
                .verticalScroll(
                    // Start scrolled so that the item before the selected one is at the top.
                    rememberScrollState(
                        with(LocalDensity.current) { (DropdownMenuItemDefaultMinHeight.times((selectedItemIndex-1)).toPx()).toInt() }
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}
