/*
 * Holds one shared composable that draws a left-aligned column of five feature rows, each pairing
 * a drawable with a title. Because the lambda is a val in an object, it is created once and every
 * caller reuses the same instance.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.fenmedor.R
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.BuyCourseFeatureItem

/**
 * ComposableSingletons class used as the call-site cache for the lambdas in CourseJourneyPackageScreen.kt.
 */
object ComposableSingletonsCourseJourneyPackageScreen {
    /**
     * Takes no parameters, so the content is fixed. Changing a title or icon here changes it at
     * every place the lambda is used.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 16.dp, bottom = 0.dp)
                .padding(start = 25.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BuyCourseFeatureItem(
                image = R.drawable.ic_conversion_lectuers,
                title = "Video Lectures"
            )
            BuyCourseFeatureItem(
                modifier = Modifier.padding(top = 0.dp),
                image = R.drawable.ic_conversion_tests,
                title = "Tests"
            )
            BuyCourseFeatureItem(
                modifier = Modifier.padding(top = 0.dp),
                image = R.drawable.ic_fenmedor_live,
                title = "Fenmedor Live",
                false
            )
            BuyCourseFeatureItem(
                modifier = Modifier.padding(top = 0.dp),
                image = R.drawable.ic_conversion_ds,
                title = "DoubtSolve"
            )
            BuyCourseFeatureItem(
                modifier = Modifier.padding(top = 0.dp),
                image = R.drawable.ic_conversion_qb,
                title = "Full chapter notes"
            )
        }
    }
}
