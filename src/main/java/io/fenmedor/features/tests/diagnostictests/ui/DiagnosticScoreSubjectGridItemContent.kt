/*
 * Renders one cell of a lazy grid. It looks up the entry at the grid's index, casts it to an
 * attempted diagnostic test, and passes it with its state color to DiagnosticScoreCard.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import io.fenmedor.features.tests.models.AttemptedDiagnosticTestModel

internal class DiagnosticScoreSubjectGridItemContent(
    private val items: List<Any?>,
    private val onResultCardClick: (AttemptedDiagnosticTestModel) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Every entry in items must be an AttemptedDiagnosticTestModel for this cast to succeed.
        // The grid scope is not used.
        val item = items[index] as AttemptedDiagnosticTestModel
        DiagnosticScoreCard(
            index,
            getStateColor(item),
            item,
            onResultCardClick
        )
    }
}
