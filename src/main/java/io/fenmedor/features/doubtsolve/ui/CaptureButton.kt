/*
 * Draws a round 70 dp capture button: a full ring with a 58 dp white disc centred inside it. While
 * isLoading is true, the ring colour pulses between white and colorPrimary; otherwise it stays
 * white. Only the inner disc handles clicks, through customClickable, so taps on the 6 dp outer
 * band ((70 - 58) / 2) do nothing.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.theme.colorPrimary

@Composable
fun CaptureButton(
    modifier: Modifier,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    val infiniteTransition = rememberInfiniteTransition()
    // The transition runs even when not loading; only the ring's colour choice uses it. It takes
    // 600 ms each way with Reverse, so one white-to-primary-to-white cycle lasts 1200 ms.
    val color by infiniteTransition.animateColor(
        initialValue = Color.White,
        targetValue = colorPrimary,
        animationSpec = infiniteRepeatable(
            animation = tween(600),
            repeatMode = RepeatMode.Reverse
        )
    )
    Box(
        modifier = modifier
            .size(70.dp)
            .clip(RoundedCornerShape(35.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // progress = 1f makes the determinate indicator draw a complete, static circle that serves
        // as the ring.
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier.size(70.dp),
            color = if (isLoading) color else Color.White,
            strokeWidth = 4.dp
        )
        Box(
            Modifier
                .size(58.dp)
                .clip(RoundedCornerShape(29.dp))
                .background(Color.White)
                .customClickable(onClick = onClick)
        )
    }
}
