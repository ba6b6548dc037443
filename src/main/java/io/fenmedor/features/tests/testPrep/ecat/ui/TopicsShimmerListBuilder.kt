/*
 * Adds a fixed count of TopicShimmerItem placeholder rows to the lazy list scope it is invoked on.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.foundation.lazy.LazyListScope

private object TopicsShimmerListBuilder : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Always ten placeholder rows.
        scope.items(10) { TopicShimmerItem() }
    }
}
