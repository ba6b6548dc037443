/*
 * Adapts a span function that takes scope, index and item into the scope-and-index form a lazy
 * grid expects, fetching the item from the captured list.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class TestSubjectGridSpan(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>
) :
    (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}
