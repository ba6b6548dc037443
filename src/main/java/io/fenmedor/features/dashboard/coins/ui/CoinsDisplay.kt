/*
 * Composable that shows a coin icon followed by the coin count as centred text, laid out in one
 * padded row.
 */
package io.fenmedor.features.dashboard.coins.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryMediumText

@Composable
fun CoinsDisplay(coins: Int) {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative: a null content description keeps screen readers from announcing
        // it, and the number beside it carries the meaning.
        Image(
            painter = painterResource(R.drawable.fenmedor_coin),
            contentDescription = null,
        )

        // The count is shown as plain digits, so 1250 becomes "1250" with no grouping.
        PrimaryMediumText(
            coins.toString(),
            modifier = Modifier.padding(start=6.dp, top = 0.dp, end = 6.dp),
            fontSize = 23.sp,
            textAlign = TextAlign.Center,
        )
    }
}
