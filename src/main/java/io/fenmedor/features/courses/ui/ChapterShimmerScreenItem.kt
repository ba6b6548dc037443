/*
 * Draws a placeholder shimmer row for a lazy list slot, using the same modifier for every slot it
 * fills.
 */
package io.fenmedor.features.courses.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ChapterShimmerScreenItem(private val modifier: Modifier) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        ChapterShimmerItem(modifier = modifier)
    }
}
