/*
 * Shows a static offline screen: an illustration, a bold heading, an explanatory line and a button
 * that sends the user to downloaded videos. It keeps no state and only forwards the button tap to
 * onDownloadsClick, so any navigation belongs to the caller. The caller's modifier sets the
 * screen's size, and the content is centered within it.
 */
package io.fenmedor.core.ui.connectivity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.PrimaryBoldText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryTextColor

@Composable
fun ConnectionLostScreen(modifier: Modifier = Modifier, onDownloadsClick: () -> Unit) {
    // Centering on both axes keeps the whole group in the middle of whatever space the caller's
    // modifier gives, with the fixed spacers below setting the gaps between items.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and announce the texts below instead.
        Image(
            painterResource(R.drawable.ic_noconnection),
            modifier = Modifier.height(180.dp),
            contentDescription = null,
        )
        Spacer(Modifier.height(22.dp))
        PrimaryBoldText(
            text = stringResource(R.string.whoops),
            fontSize = 24.sp,
            color = secondaryTextColor,
        )
        Spacer(Modifier.height(10.dp))
        // Center alignment matters if the message wraps onto several lines, since the Column
        // centers only the text box and not each line.
        PrimaryRegularText(
            text = stringResource(R.string.no_internet_connection),
            fontSize = 15.sp,
            color = darkGreyColor,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(20.dp))
        // fillMaxWidth runs before the padding, so the button spans the full width minus 40dp on
        // each side.
        PrimaryButton(
            text = stringResource(R.string.downloadedVideos),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
            onClick = onDownloadsClick,
        )
    }
}
