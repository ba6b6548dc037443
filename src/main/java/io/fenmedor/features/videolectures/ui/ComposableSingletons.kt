/*
 * Holds six stored composable lambdas with a LazyItemScope receiver, each emitting one fixed item:
 * a spacer of 10, 15 or 100 dp, or a 600 dp shimmer list. Because each lambda is a single stored
 * value, the same instance is returned on every read.
 */
package io.fenmedor.features.videolectures.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.fenmedor.core.ui.emptyStates.VerticalSpacer
import io.fenmedor.features.doubtsolve.ui.VideoLessonsShimmerList

internal object ComposableSingletons {
    val lambda1: @Composable LazyItemScope.() -> Unit =
        { Spacer(modifier = Modifier.height(15.dp)) }
    /**
     * Same content as lambda4, but kept as a separate value.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit =
        { Spacer(modifier = Modifier.height(10.dp)) }
    val lambda3: @Composable LazyItemScope.() -> Unit =
        { VerticalSpacer(height = 100.dp) }
    val lambda4: @Composable LazyItemScope.() -> Unit =
        { Spacer(modifier = Modifier.height(10.dp)) }
    val lambda5: @Composable LazyItemScope.() -> Unit =
        { VerticalSpacer(10.dp) }
    /**
     * Five shimmer rows drawn inside a fixed 600 dp height.
     */
    val lambda6: @Composable LazyItemScope.() -> Unit =
        { VideoLessonsShimmerList(modifier = Modifier.height(600.dp), itemCount = 5) }
}
