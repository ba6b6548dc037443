package io.fenmedor.core.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

/**
 * The ripple and the interaction source live inside composed so each element that uses this
 * modifier remembers its own pair across recompositions. Screens of other versions pass the same
 * switches under other names: `enabled` for isActive; `hideRipple`, `noRipple`, `disableRipple`,
 * `disableAnimation` and `hideIndication` for noIndication; `onclick` and `onClickRebound` (also
 * as a trailing lambda) for onClick.
 */
fun Modifier.customClickable(
    onClick: (() -> Unit)? = null,
    isActive: Boolean = true,
    noIndication: Boolean = false,
    bounded: Boolean = false,
    showRipple: Boolean = true,
    debounce: Boolean = false,
    // A locked item still takes the click, so that its handler can offer the upgrade.
    isLocked: Boolean = false,
    enabled: Boolean? = null,
    hideRipple: Boolean = false,
    noRipple: Boolean = false,
    disableRipple: Boolean = false,
    disableAnimation: Boolean = false,
    hideIndication: Boolean = false,
    onclick: (() -> Unit)? = null,
    onClickRebound: (() -> Unit)? = null,
) = composed {
    val active = enabled ?: isActive
    val noRippleAtAll = noIndication || hideRipple || noRipple || disableRipple || disableAnimation || hideIndication
    // No ripple is drawn when the element is inactive or a no-indication switch is set. Clicks are
    // still handled without the ripple, as long as the element is active.
    val ripple = if (active && showRipple && !noRippleAtAll) {
        ripple(bounded = bounded)
    } else {
        null
    }
    // The same source is kept across recompositions, so a press in progress is not lost when the
    // element recomposes.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // With debounce, a click within 500ms of the last handled one is dropped.
    val lastClick = remember { longArrayOf(0L) }
    this.clickable(
        interactionSource = interactionSource,
        indication = ripple,
        enabled = active,
        onClick = {
            val now = System.currentTimeMillis()
            if (!debounce || now - lastClick[0] >= 500) {
                lastClick[0] = now
                (onClick ?: onclick ?: onClickRebound)?.invoke()
            }
        }
    )
}

/**
 * Adds a subtle shadow to the card element.
 * Shadow will be shown in all of the top, right, bottom and left
 * @param cornersRadius The corners radius of the card. Make sure to have this param as same as
 * you used to your card to ensure shadow is drawn properly. if your card doesn't have any custom
 * radius, you can skip this parameter and use the default value
 *
 * */
fun Modifier.addCardShadow(
    cornersRadius: Dp = 12.dp
): Modifier = advancedShadow(
    alpha = 0.08f,
    cornersRadius = cornersRadius,
    shadowBlurRadius = 15.dp,
    offsetY = 1.dp
)

/**
 * The shape is filled with a fully transparent colour, so only the shadow layer shows. A shadow is
 * visible only when alpha is above zero, and the default alpha is zero.
 */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = this.drawBehind {
    // Both colours keep the RGB of color and differ only in alpha.
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()

    drawIntoCanvas {
        // setShadowLayer exists only on the platform paint, so the Compose Paint is unwrapped
        // here.
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparentColor
        frameworkPaint.setShadowLayer(
            shadowBlurRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )

        // The rectangle covers the whole element from (0, 0). cornersRadius should match the
        // card's own shape, otherwise the shadow corners will not line up with the card.
        it.drawRoundRect(
            0f,
            0f,
            size.width,
            size.height,
            cornersRadius.toPx(),
            cornersRadius.toPx(),
            paint
        )
    }
}

@Preview(showBackground = false, apiLevel = 31)
@Composable
fun EmptyComposable() {
    // Intentionally draws nothing.
}


/**
 * Adds a shimmer effect to the layout items.
 * */
fun Modifier.shimmer2(): Modifier =
    composed {
        // The bounds are the element itself, so each element shimmers on its own. The sweep
        // restarts linearly after each delay instead of reversing.
        shimmer(
            rememberShimmer(
                shimmerBounds = ShimmerBounds.View,
                theme = defaultShimmerTheme.copy(
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 0b1001011000,
                            delayMillis = 0b0111110100,
                            easing = LinearEasing
                        ),
                        repeatMode = RepeatMode.Restart
                    )
                )
            )
        )
    }


/**
 * Adds height with respect to the truth value
 * if true height will be added
 * else height will be fillMaxHeight()
 *
 * */
fun Modifier.heightBy(predicate: Boolean, height: Dp): Modifier {
    // When predicate is false, the height argument is ignored and the element fills the height it
    // is given.
    return if (predicate) this.height(height) else this.fillMaxHeight()
}
