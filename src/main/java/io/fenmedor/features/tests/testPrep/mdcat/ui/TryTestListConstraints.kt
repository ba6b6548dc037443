/*
 * Builds a constraint block for a ConstraintLayout child. It places the child 15dp below the given
 * reference and stretches it across the parent.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TryTestListConstraints(
    private val tryTestListLayoutRes: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(tryTestListLayoutRes.bottom, margin = 15.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The width fills from the parent's start to its end with no side margins, so the list
            // spans the whole row.
            width = Dimension.fillToConstraints
        }
    }

}
