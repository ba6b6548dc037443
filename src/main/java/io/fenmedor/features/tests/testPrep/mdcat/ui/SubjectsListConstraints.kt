/*
 * Builds a constraint block for a ConstraintLayout child. It places the child 15dp below the given
 * reference and stretches it edge to edge.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SubjectsListConstraints(
    private val subjectsListRes: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(subjectsListRes.bottom, 15.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints makes the child as wide as the space between the parent's start
            // and end, with no side margins.
            width = Dimension.fillToConstraints
        }
    }

}
