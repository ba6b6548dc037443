/*
 * Adds a fixed 15 dp horizontal gap, matching NameSpacer's width so both gaps stay equal.
 */
package io.fenmedor.features.dashboard.profile.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun EmailSpacer() {
    Spacer(modifier = Modifier.width(15.dp))
}
