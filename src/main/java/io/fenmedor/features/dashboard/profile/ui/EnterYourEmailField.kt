/*
 * Draws grey 14 sp text from the enterYourEmail string resource; as a BoxScope extension, it can
 * only be called inside a Box's content.
 */
package io.fenmedor.features.dashboard.profile.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.greyColor

@Composable
fun BoxScope.EnterYourEmailField() {
    PrimaryRegularText(
        text = stringResource(id = R.string.enterYourEmail),
        color = greyColor,
        fontSize = 14.sp
    )
}
