/*
 * Shows a white card with rounded top corners that holds a premium-feature note from string
 * resources above a full-width upgrade button, which calls the caller's handler.
 */
package io.fenmedor.core.ui.bottomUpgradeCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.secondaryTextColor

/** The card under a locked course's chapters: what is locked, and the upgrade button. */
@Composable
fun BottomChapterUpgradeCard(modifier: Modifier = Modifier, onUpgradeClick: () -> Unit) {
    // Only the two top corners are rounded, and the bottom ones stay square; the 20dp padding is
    // applied after the background, so it lies inside the white card.
    Column(
        modifier = modifier
            .background(androidx.compose.ui.graphics.Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .padding(20.dp)
    ) {
        PrimaryMediumText(text = stringResource(R.string.premiumFeatureDescription), fontSize = 14.sp, color = secondaryTextColor)
        // The button gets a fresh Modifier rather than the caller's, and its 12dp top padding
        // separates it from the text.
        PrimaryButton(onClick = onUpgradeClick, modifier = Modifier.fillMaxWidth().padding(top = 12.dp), text = stringResource(R.string.upgrade))
    }
}
