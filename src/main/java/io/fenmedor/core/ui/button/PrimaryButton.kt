/*
 * Builds the app's buttons on the material Button: a filled text button, a loading variant and a
 * tinted icon button. Each one takes several alias parameters for the same input and uses the
 * first non-null value in a fixed order, so callers using either naming set work unchanged. The
 * two text buttons share zero elevation, 8dp corners and the primaryButtonColors default.
 */
package io.fenmedor.core.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.primaryTextColor

/**
 * Composable because ButtonDefaults.buttonColors reads the material theme; only the background is
 * set here, with colorPrimary at 50% alpha when disabled, and every other colour keeps the
 * material default.
 */
@Composable
private fun primaryButtonColors() = ButtonDefaults.buttonColors(
    backgroundColor = colorPrimary,
    disabledBackgroundColor = colorPrimary.copy(alpha = 0.5f),
)

/**
 * The app's filled button, 8dp corners, with its label in primaryTextColor or the given [content].
 * The label and handler also come under the other version's names (`buttonText`, `title`,
 * `placeholderText`; `action`).
 */
@Composable
fun PrimaryButton(
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    text: String? = null,
    colors: ButtonColors = primaryButtonColors(),
    borderStroke: BorderStroke? = null,
    buttonText: String? = null,
    title: String? = null,
    placeholderText: String? = null,
    action: (() -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    // With neither onClick nor action given, the button is still drawn and enabled, but a press
    // does nothing; onClick wins when both are set.
    Button(
        onClick = { (onClick ?: action)?.invoke() },
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        border = borderStroke,
        colors = colors,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
    ) {
        // A content lambda replaces the label entirely, so text and its aliases are ignored then.
        // Otherwise the label comes from text, buttonText, title, placeholderText in that order,
        // and is empty when none is given.
        if (content != null) content()
        else PrimaryMediumText(
            text = text ?: buttonText ?: title ?: placeholderText ?: "",
            fontSize = 14.sp,
            color = primaryTextColor,
        )
    }
}

/** A PrimaryButton that shows a progress circle in place of its label, and takes no clicks, while [loading]. */
@Composable
fun PrimaryLoadingButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    buttonText: String? = null,
    loading: Boolean = false,
    colors: ButtonColors = primaryButtonColors(),
    title: String? = null,
    isLoading: Boolean = false,
) {
    // Either flag makes the button busy, so loading = false with isLoading = true still shows the
    // spinner.
    val busy = loading || isLoading
    // Clicks are dropped in code rather than through enabled = false, so a busy button keeps its
    // normal colours instead of the disabled ones.
    Button(
        onClick = { if (!busy) onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = colors,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
    ) {
        if (busy) CircularProgressIndicator(modifier = Modifier.size(20.dp), color = primaryTextColor, strokeWidth = 2.dp)
        else PrimaryMediumText(text = buttonText ?: title ?: "", fontSize = 14.sp, color = primaryTextColor)
    }
}

/**
 * A drawable as a tinted icon button. The drawable, tint and handler come under several names
 * from the screens of two versions; a trailing lambda is the handler.
 */
@Composable
fun PrimaryIconButton(
    modifier: Modifier = Modifier,
    tint: Color? = null,
    onClick: (() -> Unit)? = null,
    icon: Int? = null,
    iconResId: Int? = null,
    resource: Int? = null,
    iconId: Int? = null,
    drawableId: Int? = null,
    resourceID: Int? = null,
    iconTint: Color? = null,
    color: Color? = null,
    colors: Color? = null,
    iconColor: Color? = null,
    action: (() -> Unit)? = null,
) {
    // When none of the six drawable ids is given, the composable returns before emitting anything,
    // so no empty button takes up space.
    val drawable = icon ?: iconResId ?: resource ?: iconId ?: drawableId ?: resourceID ?: return
    IconButton(onClick = { (onClick ?: action)?.invoke() }, modifier = modifier) {
        Image(
            painter = painterResource(drawable),
            contentDescription = null,
            colorFilter = ColorFilter.tint(tint ?: iconTint ?: color ?: colors ?: iconColor ?: darkGreyColor),
        )
    }
}
