/*
 * Supplies four small 10 sp grey labels for tests, DoubtSolve, lectures and question bank. Each
 * label reads its text from string resources instead of literals. The lookup happens during
 * composition, so the text follows the current locale and configuration.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor

/**
 * ComposableSingletons class used as the call-site cache for the lambdas in ECATPackageScreen.kt.
 */
object ComposableSingletonsECATPackageScreen {
    /**
     * stringResource needs a composable context, which is why the text is resolved inside the
     * lambda and not stored as a plain String.
     */
    internal val lambda_1: @Composable () -> Unit = {
        PrimaryRegularText(
            text = stringResource(id = R.string.tests),
            fontSize = 10.sp,
            textColor = darkGreyColor
        )
    }
    internal val lambda_2: @Composable () -> Unit = {
        PrimaryRegularText(
            text = stringResource(id = R.string.doubtSolve),
            fontSize = 10.sp,
            textColor = darkGreyColor
        )
    }
    internal val lambda_3: @Composable () -> Unit = {
        PrimaryRegularText(
            text = stringResource(id = R.string.lecturesText),
            fontSize = 10.sp,
            textColor = darkGreyColor
        )
    }
    internal val lambda_4: @Composable () -> Unit = {
        PrimaryRegularText(
            text = stringResource(id = R.string.questionBank),
            fontSize = 10.sp,
            textColor = darkGreyColor
        )
    }
}
