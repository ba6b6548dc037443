/*
 * Lays centred text over a triangle-pointed background image and fills in the end date from the
 * caller's tickets state. Because the state's value is read during composition, the tooltip
 * redraws whenever that state changes.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.primaryTextColor
import io.fenmedor.services.monetization.models.UserTicketsModel

/**
 * Tooltip under the top bar telling a subscribed user when their unlimited doubt package ends.
 */
@Composable
fun ExpiryToolTip(userTickets: MutableState<UserTicketsModel?>) {
    Box(contentAlignment = Alignment.Center) {
        // ContentScale.Inside never enlarges the drawable; it only shrinks it to fit the padded
        // width.
        Image(
            painter = painterResource(id = R.drawable.ic_middle_triangle_bg_secondary),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp),
            contentScale = ContentScale.Inside
        )
        // If the tickets, their package or its end date is null, the date is left blank and the
        // rest of the sentence still shows. The date is inserted as stored, with no formatting.
        PrimaryRegularText(
            text = "Apka monthly unlimited doubt package active hai. Package ${userTickets.value?.packageModel?.endDate ?: ""} ko expire hoga",
            modifier = Modifier
                .padding(top = 6.dp)
                .padding(horizontal = 25.dp),
            fontSize = 11.sp,
            color = primaryTextColor,
            textAlign = TextAlign.Center
        )
    }
}
