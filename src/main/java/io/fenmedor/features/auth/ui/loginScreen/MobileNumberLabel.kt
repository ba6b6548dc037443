/*
 * Provides the grey 14sp mobile-number caption, read from string resources, for use wherever a
 * BoxScope content lambda is expected.
 */
package io.fenmedor.features.auth.ui.loginScreen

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
 * A lambda value with a BoxScope receiver, so callers can pass it directly as Box content.
 */
val MobileNumberLabel: @Composable BoxScope.() -> Unit = {
    PrimaryRegularText(
        text = stringResource(id = R.string.mobile_number),
        modifier = Modifier.padding(start = 4.dp),
        fontSize = 14.sp,
        color = greyColor
    )
}
