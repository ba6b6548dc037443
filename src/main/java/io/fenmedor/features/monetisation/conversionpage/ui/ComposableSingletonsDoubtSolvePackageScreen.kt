/*
 * Holds the fixed pieces of a lazy list: a header illustration, a title, a social-proof line, a
 * section heading, a horizontal spacer and a per-index placeholder. The LazyItemScope receiver
 * means each piece can only be called from inside a lazy list's item or items block. None of them
 * reads any state, so they stay the same across recompositions.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.DoubtSolveProductShimmerItem

/**
 * ComposableSingletons class used as the call-site cache for the lambdas in DoubtSolvePackageScreen.kt.
 */
object `ComposableSingletons$DoubtSolvePackageScreenKt` {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_ds_upgrade_illustration),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
            contentDescription = null
        )
    }
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        PrimarySemiBoldText(
            text = "Upgrade DoubtSolve",
            modifier = Modifier.padding(top = 20.dp),
            fontSize = 16.sp,
            textColor = darkGreyColor
        )
    }
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        PrimaryRegularText(
            text = "+1500 students have recently bought this",
            modifier = Modifier.padding(top = 10.dp),
            fontSize = 12.sp,
            textColor = darkGreyColor
        )
    }
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        PrimarySemiBoldText(
            text = "Features",
            modifier = Modifier.padding(top = 16.dp),
            fontSize = 16.sp,
            textColor = darkGreyColor
        )
    }
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(10.dp))
    }
    /**
     * The Int is the item index, which the lambda ignores. Every index therefore renders an
     * identical shimmer placeholder, so the count passed to items alone decides how many appear.
     */
    internal val lambda_6: @Composable LazyItemScope.(Int) -> Unit = { _: Int ->
        DoubtSolveProductShimmerItem()
    }
}
