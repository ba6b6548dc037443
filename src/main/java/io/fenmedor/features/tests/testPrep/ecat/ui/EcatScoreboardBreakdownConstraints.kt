/*
 * Places the result breakdown block below either the diagnostic description or the breakdown text,
 * and stretches it between 20dp margins from each parent edge.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class EcatScoreboardBreakdownConstraints(
    private val isDiagnosticTest: Boolean,
    private val diagnosticTestDesc: ConstrainedLayoutReference,
    private val resultBreakDownText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Only isDiagnosticTest chooses the anchor, so the chosen reference must belong to the
            // same layout.
            top.linkTo(if (isDiagnosticTest) diagnosticTestDesc.bottom else resultBreakDownText.bottom)
            start.linkTo(parent.start, margin = 20.dp)
            end.linkTo(parent.end, margin = 20.dp)
            // fillToConstraints makes the width fill the space between the start and end links
            // instead of wrapping the content.
            width = Dimension.fillToConstraints
        }
    }
}
