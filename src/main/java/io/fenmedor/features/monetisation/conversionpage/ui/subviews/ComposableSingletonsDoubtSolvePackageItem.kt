/*
 * Holds six composable lambdas, each drawing one fixed feature label through the same
 * PrimaryRegularText call: 8dp start padding, null third argument, 12sp size and darkGreyColor.
 * Only the text differs between them. Each is a var, so any code that reads one gets whatever
 * lambda was last assigned to it.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor

/**
 * As an object, this has a single instance, so each lambda is created once and shared by every
 * reader.
 */
internal object ComposableSingletonsDoubtSolvePackageItem {
    var lambda1: @Composable () -> Unit = {
        PrimaryRegularText(
            "Unlimited doubts per month",
            Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp),
            null,
            12.sp,
            darkGreyColor
        )
    }

    /**
     * The embedded newline splits this label across two lines; the same holds for lambda5 and
     * lambda6.
     */
    var lambda2: @Composable () -> Unit = {
        PrimaryRegularText(
            "100% match\nKhaas solution",
            Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp),
            null,
            12.sp,
            darkGreyColor
        )
    }

    var lambda3: @Composable () -> Unit = {
        PrimaryRegularText(
            "Instant solution",
            Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp),
            null,
            12.sp,
            darkGreyColor
        )
    }

    var lambda4: @Composable () -> Unit = {
        PrimaryRegularText(
            "First priority",
            Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp),
            null,
            12.sp,
            darkGreyColor
        )
    }

    var lambda5: @Composable () -> Unit = {
        PrimaryRegularText(
            "Academic expert\nsolution",
            Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp),
            null,
            12.sp,
            darkGreyColor
        )
    }

    var lambda6: @Composable () -> Unit = {
        PrimaryRegularText(
            "Premium quality\nsolution",
            Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp),
            null,
            12.sp,
            darkGreyColor
        )
    }
}
