/*
 * Both bands are the same 12 dp divider in the theme's surface colour, so on screen they appear as
 * blank gaps between blocks of the replayed doubt.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui

import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The band between the player and the title of a replayed doubt. */
@Composable
fun DoubtThumbnails() {
    Divider(color = MaterialTheme.colorScheme.surface, thickness = 12.dp)
}

/** The band that closes a section of the replayed doubt's details. */
@Composable
fun SectionSpacer() {
    Divider(color = MaterialTheme.colorScheme.surface, thickness = 12.dp)
}
