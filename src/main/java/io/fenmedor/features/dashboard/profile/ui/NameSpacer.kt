/*
 * Adds a fixed 15 dp horizontal gap, identical to EmailSpacer, so both widths must change together
 * to keep equal spacing.
 */
package io.fenmedor.features.dashboard.profile.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NameSpacer() {
    Spacer(modifier = Modifier.width(15.dp))
}
