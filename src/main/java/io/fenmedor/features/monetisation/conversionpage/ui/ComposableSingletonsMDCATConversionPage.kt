/*
 * Supplies four 12 sp grey labels. Three are hard-coded English literals, and the DoubtSolve label
 * is a string resource that follows the locale.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor

/**
 * ComposableSingletons class used as the call-site cache for the lambdas in MDCATConversionPage.kt.
 */
object ComposableSingletonsMDCATConversionPage {
    internal val lambda_1: @Composable () -> Unit = {
        PrimaryRegularText(
            text = "10k+ MCQs",
            fontSize = 12.sp,
            textColor = darkGreyColor
        )
    }
    /**
     * Passing the bare Modifier adds no layout behaviour, so this call draws the same as omitting
     * the argument.
     */
    internal val lambda_2: @Composable () -> Unit = {
        PrimaryRegularText(
            modifier = Modifier,
            text = "Latest PMC\n2023 format",
            fontSize = 12.sp,
            textColor = darkGreyColor
        )
    }
    internal val lambda_3: @Composable () -> Unit = {
        PrimaryRegularText(
            text = "Full syllabus\nlectures",
            fontSize = 12.sp,
            textColor = darkGreyColor
        )
    }
    internal val lambda_4: @Composable () -> Unit = {
        PrimaryRegularText(
            text = stringResource(id = R.string.doubtSolve),
            fontSize = 12.sp,
            textColor = darkGreyColor
        )
    }
}
