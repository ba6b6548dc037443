/*
 * Draws a 24dp primary-coloured spinner centred in a box whose size comes only from the caller's
 * modifier.
 */
package io.fenmedor.core.ui.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.greyColor2

/** Stands in an image's place while it loads: a small spinner on a light grey ground. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // Without a size from the modifier, the box wraps the 24dp spinner, so the grey shows only
    // right behind it.
    Box(modifier = modifier.background(greyColor2), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = colorPrimary, strokeWidth = 2.dp)
    }
}
