/*
 * Holds composable lambdas as single shared instances. One draws the grey 14 sp search placeholder
 * inside a box; the other draws nothing.
 */
package io.fenmedor.features.tests.chapters

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.greyColor

internal object ComposableSingletonsTestChaptersScreenKt {
    // Search field placeholder
    val lambda_1: @Composable BoxScope.() -> Unit = {
        PrimaryRegularText(
            stringResource(R.string.search),
            fontSize = 14.sp,
            color = greyColor
        )
    }

    /**
     * Empty content for a slot that needs a composable but should show nothing.
     */
    val lambda_2: @Composable () -> Unit = {}
}
