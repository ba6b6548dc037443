/*
 * Draws a translucent top bar in one of two layouts, chosen by paidUser. The caller supplies every
 * number and handles every tap; the bar keeps no state. In both layouts the right-hand button
 * calls onUpgradeClick, and only its label changes.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary

/**
 * The camera screen's top bar. A subscribed user sees the unlimited badge, whose icon tells when
 * the package expires, and the menu; a free user sees the month's tickets used and left, and an
 * upgrade button.
 */
@Composable
fun DoubtSolvePaidTopBar(
    modifier: Modifier = Modifier,
    usagePercentage: Float,
    remainingTickets: Int,
    paidUser: Boolean,
    onUpgradeClick: () -> Unit,
    onExpiryClick: () -> Unit,
    onUsageClick: () -> Unit,
    onTicketsClick: () -> Unit,
) {
    // SpaceBetween pushes the left-hand group and the button to opposite ends of the bar.
    Row(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.6f))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // paidUser alone picks the layout; usagePercentage and remainingTickets are ignored for a
        // paid user.
        if (paidUser) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PrimaryRegularText(text = "Unlimited doubts", fontSize = 14.sp, color = Color.White)
                Image(
                    painter = painterResource(id = R.drawable.ic_ds_upgrade),
                    contentDescription = "Package expiry",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(20.dp)
                        .customClickable(onClick = onExpiryClick),
                )
            }
            OutlinedButton(onClick = onUpgradeClick) { Text(text = "Menu", color = Color.White) }
        } else {
            Column(modifier = Modifier.width(160.dp).customClickable(onClick = onUsageClick)) {
                // Progress is treated as a fraction and clamped: 0.3 fills 30%, 1.5 fills the
                // whole bar and -0.2 leaves it empty.
                LinearProgressIndicator(progress = { usagePercentage.coerceIn(0f, 1f) }, color = colorPrimary)
                // The count is shown exactly as given, so 0 or a negative number appears as is.
                // This text has its own click handler, separate from the column's onUsageClick.
                PrimaryRegularText(
                    text = "$remainingTickets doubts baaqi",
                    fontSize = 12.sp,
                    color = Color.White,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .customClickable(onClick = onTicketsClick),
                )
            }
            OutlinedButton(onClick = onUpgradeClick) { Text(text = "Upgrade", color = colorPrimary) }
        }
    }
}
