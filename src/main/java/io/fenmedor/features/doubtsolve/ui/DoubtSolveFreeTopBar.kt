/*
 * Shows a fixed-height row with three icon buttons, for history, active doubts and help, centred
 * horizontally on the cardShadowColor background. Each button only forwards its click to the
 * matching callback from the caller. All three use the same 22 dp icon size, 6 dp drawable
 * padding, top icon alignment and an empty content lambda, so they render as matching icons.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.fenmedor.R
import io.fenmedor.core.ui.button.IconTextButton
import io.fenmedor.core.ui.theme.cardShadowColor

@Composable
fun DoubtSolveFreeTopBar(
    modifier: Modifier,
    onHistoryClick: () -> Unit,
    onActiveDoubtsClick: () -> Unit,
    onHelpClick: () -> Unit
) {
    // Height is fixed at 110 dp; width and position come from the caller's modifier.
    Row(
        modifier = modifier
            .height(110.dp)
            .background(cardShadowColor),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconTextButton(
            icon = R.drawable.ic_history_ds,
            iconSize = 22.dp,
            drawablePadding = 6.dp,
            iconAlignment = Alignment.Top,
            onClick = onHistoryClick,
            content = {}
        )
        // The 28 dp spacers set the gaps, and Arrangement.Center keeps the whole group in the
        // middle of the row.
        Spacer(modifier = Modifier.width(28.dp))
        IconTextButton(
            icon = R.drawable.ic_active_ds,
            iconSize = 22.dp,
            drawablePadding = 6.dp,
            iconAlignment = Alignment.Top,
            onClick = onActiveDoubtsClick,
            content = {}
        )
        Spacer(modifier = Modifier.width(28.dp))
        IconTextButton(
            icon = R.drawable.ic_help_ds,
            iconSize = 22.dp,
            drawablePadding = 6.dp,
            iconAlignment = Alignment.Top,
            onClick = onHelpClick,
            content = {}
        )
    }
}
