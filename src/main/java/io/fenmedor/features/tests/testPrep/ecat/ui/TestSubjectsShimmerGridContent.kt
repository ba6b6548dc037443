/*
 * Adds six identical TestsScreenShimmerItem cells to a lazy grid, without keys or content types.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope

private object TestSubjectsShimmerGridContent : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = with(scope) {
        items(6) {
            TestsScreenShimmerItem()
        }
    }
}
