/*
 * Two composables draw a Material outlined button with a 1dp colorPrimary border, 8dp rounded
 * corners and zero content padding, whose background switches to a pressed colour while a press is
 * held. Each reads the press state from a MutableInteractionSource through collectIsPressedAsState
 * and passes it to ButtonDefaults.buttonColors, so the colour updates on press and release.
 * FenmedorOutlineButton is 44dp high and creates its own source. PrimaryOutlineButton is 42dp
 * high, accepts a caller's source and defaults to a text label.
 */
package io.fenmedor.core.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.secondaryTextColor

/**
 * The caller supplies onClick and content. Because content padding is zero, any spacing around the
 * content has to come from the content itself.
 */
@Composable
fun FenmedorOutlineButton(
    modifier: Modifier = Modifier,
    defaultBackgroundColor: Color = Color.Transparent,
    pressedBackgroundColor: Color = colorPrimary,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // remember keeps one source across recompositions. A new source on each pass would drop the
    // pressed state, so the pressed colour would never appear.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The height is appended after the caller's modifier, so a fixed height set earlier in that
    // modifier takes precedence over 44dp.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(
            height = 44.dp,
        ),
        interactionSource = interactionSource,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = when (isPressed) {
                // Only backgroundColor is overridden. With the defaults, the button is transparent
                // at rest and colorPrimary while held.
                true -> pressedBackgroundColor
                else -> defaultBackgroundColor
            }
        ),
        border = BorderStroke(
            width = 1.dp,
            color = colorPrimary,
        ),
        shape = RoundedCornerShape(
            size = 8.dp,
        ),
        contentPadding = PaddingValues(
            all = 0.dp,
        ),
        content = content,
    )
}

/**
 * Same styling as FenmedorOutlineButton but 42dp high; a null text with the default content renders
 * an empty label.
 */
@Composable
fun PrimaryOutlineButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    defaultBackgroundColor: Color = Color.Transparent,
    pressedBackgroundColor: Color = colorPrimary,
    content: @Composable RowScope.() -> Unit = {
        PrimaryRegularText(
            text = text ?: "",
            fontSize = 14.sp,
            color = secondaryTextColor,
        )
    },
) {
    // When a caller supplies the source, outside code can read the same press interactions that
    // switch the colour here.
    val isPressed by interactionSource.collectIsPressedAsState()

    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(
            height = 42.dp,
        ),
        interactionSource = interactionSource,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = when (isPressed) {
                true -> pressedBackgroundColor
                else -> defaultBackgroundColor
            }
        ),
        border = BorderStroke(
            width = 1.dp,
            color = colorPrimary,
        ),
        shape = RoundedCornerShape(
            size = 8.dp,
        ),
        contentPadding = PaddingValues(
            all = 0.dp,
        ),
        content = content,
    )
}
