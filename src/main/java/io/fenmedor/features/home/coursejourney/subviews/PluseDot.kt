/*
 * Draws a small pulsing indicator. A 7 dp dot in the theme's tertiary color sits on top of a
 * translucent ring of the same size, and an endless animation scales that ring up and down behind
 * it.
 */
package io.fenmedor.features.home.coursejourney.subviews

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

import io.fenmedor.core.ui.theme.tertiaryColor

/**
 * Takes no state or callbacks, and the pulse keeps running for as long as the dot stays in
 * composition.
 */
@Composable
fun PulseDot(
    modifier: Modifier = Modifier
) {
    // The transition is remembered across recompositions, so the pulse keeps its progress instead
    // of restarting.
    val transition = rememberInfiniteTransition()

    // Goes from 1 to 2.2 in 700 ms and back again, a 1400 ms cycle. At its peak the 7 dp ring
    // draws about 15.4 dp wide, because scale changes drawing, not layout size.
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 2.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(700),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Children stack in order, so the solid dot is drawn over the ring's center and only the
    // ring's outer part shows once it grows.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        // Outer Ring (Pulse)
        Spacer(
            modifier = modifier
                .size(7.dp)
                .scale(scale)
                .clip(CircleShape)
                .background(tertiaryColor.copy(alpha = 0.4f))
        )

        // Inner Solid Dot
        Spacer(
            modifier = modifier
                .size(7.dp)
                .clip(CircleShape)
                .background(tertiaryColor)
        )
    }
}
