/*
 * Places an icon and a text slot in a Row or a Column, depending on an alignment value, with a
 * spacer of the chosen gap between them.
 */
package io.fenmedor.core.ui.texts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An icon beside its text. [alignment] (or [iconAlignment]) says where the icon sits: a horizontal
 * alignment puts it at the start or end of a row, a vertical one above or below the text in a
 * column. [iconPadding] (or [horizontalSpacing]) is the gap between them; the text is [content]
 * (or [secondaryText]).
 */
@Composable
fun IconText(
    modifier: Modifier = Modifier,
    icon: Int,
    iconSize: Dp = 12.dp,
    iconPadding: Dp? = null,
    alignment: Any? = null,
    horizontalSpacing: Dp? = null,
    iconAlignment: Alignment.Horizontal? = null,
    secondaryText: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    val gap = iconPadding ?: horizontalSpacing ?: 0.dp
    // alignment is typed Any so that both horizontal and vertical alignments fit, and
    // iconAlignment wins over it. With neither, the icon starts a row; any value other than Top,
    // Bottom or End, such as CenterHorizontally, also gives a row with the icon first.
    val place = iconAlignment ?: alignment ?: Alignment.Start
    // When secondaryText is given, it replaces content.
    val text = secondaryText ?: content
    val image = @Composable {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(iconSize))
    }
    // Top gives icon, gap, text in a column, and Bottom reverses that order. In a row, End puts
    // the text first: alignment = Alignment.End with iconPadding = 4.dp gives text, then 4dp, then
    // the icon.
    when (place) {
        Alignment.Top, Alignment.Bottom -> Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            if (place == Alignment.Top) image()
            else text()
            // The spacer is emitted even when the gap is 0dp.
            Spacer(Modifier.height(gap))
            if (place == Alignment.Top) text()
            else image()
        }
        else -> Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            if (place == Alignment.End) text()
            else image()
            Spacer(Modifier.width(gap))
            if (place == Alignment.End) image()
            else text()
        }
    }
}
