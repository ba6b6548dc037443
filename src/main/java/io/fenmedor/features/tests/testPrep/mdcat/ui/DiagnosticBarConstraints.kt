/*
 * Builds a constraint block for a ConstraintLayout child. It places the child 10dp below the given
 * reference and stretches it across the parent within fixed side margins.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class DiagnosticBarConstraints(
    private val diagnosticBarRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(diagnosticBarRef.bottom, margin = 10.dp)
            end.linkTo(parent.end, 15.dp)
            start.linkTo(parent.start, 19.dp)
            // The width fills the space between the 19dp start margin and the 15dp end margin, so
            // the child sits slightly off centre.
            width = Dimension.fillToConstraints
        }
    }

}
