/*
 * Keeps one shared composable lambda that ignores its SliderPositions argument and draws the coin
 * drawable shifted 1 dp down, without a content description.
 */
package io.fenmedor.core.ui.loading

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.fenmedor.R

/**
 * Because this is an object, the lambda is built once and every caller gets the same instance.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletons {
    // Slider thumb: coin icon nudged one dp down
    internal val lambda_1: @Composable (SliderPositions) -> Unit = { _: SliderPositions ->
        Image(
            modifier =
                Modifier.offset(
                    x = 0.dp,
                    y = 1.dp,
                ),
            painter = painterResource(R.drawable.ic_slider_coin),
            contentDescription = null,
        )
    }
}
