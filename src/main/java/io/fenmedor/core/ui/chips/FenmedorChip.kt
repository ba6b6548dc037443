/*
 * Draws one selectable chip meant to sit in a Row: a white box with a rounded border around a
 * single line of small centered text. Selection is shown only by the border color, and a tap calls
 * onChipSelected without the chip changing any state itself, so the caller must supply the updated
 * isSelected.
 */
package io.fenmedor.core.ui.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.inputFieldsColor
import io.fenmedor.core.ui.theme.secondaryTextColor

/**
 * As a RowScope extension it can only be called inside a Row; weight gives the chip a share of the
 * row's width, so three chips with the default 1f each take a third.
 */
@Composable
fun RowScope.FenmedorChip(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    weight: Float = 1f,
    onChipSelected: () -> Unit,
) {
    // Modifier order matters here: the white fill is laid down first and the border is drawn over
    // it.
    Box(
        modifier = modifier
            .background(Color.White)
            .border(
                width = 1.3.dp,
                color = when (isSelected) {
                    // The primary color marks the selected chip, and every other chip keeps the
                    // input-field color, while the text color stays the same either way.
                    true -> colorPrimary
                    else -> inputFieldsColor
                },
                shape = RoundedCornerShape(8.dp)
            )
            .customClickable(onChipSelected, hideRipple = true)
            .weight(weight),
        contentAlignment = Alignment.Center
    ) {
        PrimaryRegularText(
            modifier = Modifier.padding(vertical = 12.dp),
            text = text,
            fontSize = 11.sp,
            color = secondaryTextColor
        )
    }
}
