/*
 * Draws a centered overlay, filled with listItemSelectedColor, over an area sized by the caller's
 * modifier, showing either a drawable icon or a short text label; both overloads share the same
 * background and alignment and differ only in content.
 */
package io.fenmedor.core.ui.videoPlayer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.listItemSelectedColor

@Composable
fun ThumbnailOverlay(
    modifier: Modifier,
    @DrawableRes icon: Int
) {
    Box(modifier.background(listItemSelectedColor), contentAlignment = Alignment.Center) {
        // A null content description leaves the icon out of accessibility announcements.
        Image(
            painterResource(icon),
            null,
        )
    }
}

@Composable
fun ThumbnailOverlay(
    modifier: Modifier,
    text: String
) {
    Box(modifier.background(listItemSelectedColor), contentAlignment = Alignment.Center) {
        // Font size is fixed at 10sp whatever the overlay's size.
        PrimaryRegularText(text, fontSize = 10.sp, textAlign = TextAlign.Center)
    }
}
