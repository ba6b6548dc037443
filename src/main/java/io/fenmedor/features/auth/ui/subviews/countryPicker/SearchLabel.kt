/*
 * Provides the grey 14sp search caption, read from string resources, as BoxScope content for the
 * country picker.
 */
package io.fenmedor.features.auth.ui.subviews.countryPicker

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.greyColor

/**
 * The start padding here is 5dp, one more than the mobile-number label uses.
 */
val SearchLabel: @Composable BoxScope.() -> Unit = {
    PrimaryRegularText(
        text = stringResource(id = R.string.search),
        modifier = Modifier.padding(start = 5.dp),
        fontSize = 14.sp,
        color = greyColor
    )
}
