/*
 * Shows the expiry message through CustomToolTip with a bare Modifier, which leaves size and
 * placement to CustomToolTip and the caller.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.fenmedor.core.ui.drawableWrapper.CustomToolTip

/**
 * The tooltip under the subject title that tells a subscribed user when the package expires.
 */
@Composable
fun ExpiryToolTip(expiryToastMessage: String) {
    CustomToolTip(modifier = Modifier, tooltipText = expiryToastMessage)
}
