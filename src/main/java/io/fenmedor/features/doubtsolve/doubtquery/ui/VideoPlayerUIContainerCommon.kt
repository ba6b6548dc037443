/*
 * Draws a 12 dp divider in the theme's surface colour, so it reads as blank space rather than a
 * visible line.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The band between the player and the title of a teacher's answer. */
@Composable
fun VideoPlayerUIContainerCommon() {
    Divider(color = MaterialTheme.colorScheme.surface, thickness = 12.dp)
}
