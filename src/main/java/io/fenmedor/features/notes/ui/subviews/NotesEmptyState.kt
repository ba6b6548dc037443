package io.fenmedor.features.notes.ui.subviews

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.darkGreyColor

/**
 * Shown in place of the sections while notes are switched off.
 */
@Composable
fun NotesEmptyState(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        PrimaryMediumText(text = "Notes are coming soon", fontSize = 16.sp, color = darkGreyColor)
    }
}
