/*
 * Adapts a span function that needs the item to the grid's (scope, index) span form by looking up
 * items[index] and forwarding the scope, the index and that item.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

internal class EcatScoreSubjectGridSpan(
    private val span: (LazyGridItemSpanScope, Int, AttemptedPastPaperTestTypeModel) -> GridItemSpan,
    private val items: List<AttemptedPastPaperTestTypeModel>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * An index outside items throws before span runs.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = span(scope, index, items[index])
}
