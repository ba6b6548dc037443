/*
 * Three overloads of BulletText draw a decorative bullet drawable, an 8 dp spacer and one text
 * composable in a left-aligned Row. The bullet has a null content description, so accessibility
 * services skip it and read only the text. The overloads differ only in how much the caller
 * controls: text type, font size, text color, bullet tint, bullet padding and vertical alignment.
 */
package io.fenmedor.core.ui.texts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.ui.theme.primaryTextColor

/**
 * Fixes the text at 14 sp in the theme's primaryTextColor and draws the bullet untinted.
 */
@Composable
fun BulletText(
    modifier: Modifier = Modifier,
    text: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Top-aligning the row and padding the bullet 8 dp from the top lowers it beside the first
        // text line, so it stays there when the text wraps.
        Image(
            painter = painterResource(R.drawable.ic_ds_bullet),
            contentDescription = null,
            modifier = Modifier.padding(top = 8.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        PrimaryRegularText(
            text = text,
            fontSize = 14.sp,
            color = primaryTextColor,
        )
    }
}

/**
 * Takes an AnnotatedString so styled spans survive, and passes it to the annotated text
 * composable; size, text color and bullet tint are set separately.
 */
@Composable
fun BulletText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    fontSize: TextUnit,
    color: Color,
    tint: Color
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_ds_bullet),
            contentDescription = null,
            modifier = Modifier.padding(top = 8.dp),
            colorFilter = ColorFilter.tint(tint)
        )

        Spacer(modifier = Modifier.width(8.dp))

        PrimaryRegularTextAnnotated(
            text = text,
            fontSize = fontSize,
            color = color,
        )
    }
}

/**
 * With the default 8 dp top padding and CenterVertically, the padded image box is centered, so the
 * bullet itself sits 4 dp below the row's center.
 */
@Composable
fun BulletText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
    color: Color,
    tint: Color,
    paddingValues: PaddingValues = PaddingValues(
        top = 8.dp,
    ),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment
    ) {
        // The padding goes on the image alone, so it moves only the bullet, never the row or the
        // text.
        Image(
            painter = painterResource(R.drawable.ic_ds_bullet),
            contentDescription = null,
            modifier = Modifier.padding(paddingValues),
            colorFilter = ColorFilter.tint(tint)
        )

        Spacer(modifier = Modifier.width(8.dp))

        PrimaryRegularText(
            text = text,
            fontSize = fontSize,
            color = color,
        )
    }
}
