/*
 * Draws a row of two equally wide outlined buttons on the secondary colour and reports each tap
 * through its own callback. It holds no state, so what Done or Ask again leads to is decided
 * entirely by the caller.
 */
package io.fenmedor.features.doubtsolve.subViews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.secondaryColor

/**
 * The bar under a solution video: Done ends the doubt, Ask again asks a teacher about it.
 */
@Composable
fun DoubtSolveDoneCardView(
    modifier: Modifier = Modifier,
    onDoneClick: () -> Unit,
    onAskAgainClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(secondaryColor)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons take weight 1f, so they split the width left after the 12dp gap evenly; Ask
        // again sits first.
        OutlinedButton(onClick = onAskAgainClick, modifier = Modifier.weight(1f)) {
            Text(text = "Ask again", color = colorPrimary)
        }
        OutlinedButton(onClick = onDoneClick, modifier = Modifier.weight(1f)) {
            Text(text = "Done", color = colorPrimary)
        }
    }
}
