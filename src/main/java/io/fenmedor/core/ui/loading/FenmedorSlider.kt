/*
 * Draws a fixed-size Material 3 slider that only displays a value from 0 to 10 and ignores user
 * drags. The built-in track is replaced by two stacked rounded bars: a grey full-width bar and a
 * coloured bar whose width grows with the value. The thumb slot is left empty, so no thumb is
 * drawn.
 */
package io.fenmedor.core.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkBlueColor
import io.fenmedor.core.ui.theme.whiteBackgroundColor
import io.fenmedor.core.ui.theme.lightGreyColor
import io.fenmedor.core.ui.theme.listItemSelectedColor

/**
 * Both change callbacks are empty, so gestures never alter what is shown; the caller must pass a
 * new value to move the fill.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FenmedorSlider(
    modifier: Modifier = Modifier,
    value: Float = 0F,
) {

    Slider(
        modifier = modifier.height(10.dp).width(190.dp),
        value = value,
        onValueChange = { },
        valueRange = 0f..10f,
        steps = 0,
        onValueChangeFinished = { },
        colors = SliderDefaults.colors(
            thumbColor = colorPrimary,
            activeTrackColor = darkBlueColor,
            inactiveTrackColor = whiteBackgroundColor,
        ),
        track = {
            // Grey background bar with a filled part proportional to the value
            Box(
                modifier = Modifier.height(9.dp).width(200.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // This bar is declared first so that the filled bar below is painted over it; both
                // start at the box's top-start corner.
                Spacer(
                    modifier = Modifier
                        .height(9.dp)
                        .width(200.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(lightGreyColor)
                )
                // The fill width uses the value truncated to an integer, at 17dp per unit: 7.8
                // becomes 7, giving 119dp, and 10 gives 170dp of the 200dp bar.
                Spacer(
                    modifier = Modifier
                        .height(9.dp)
                        .width((value.toInt() * 17).dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(listItemSelectedColor)
                )
            }
        },
        thumb = {

        },
    )
}
