/*
 * Builds a constraint block for a ConstraintLayout child. It sits 15dp below the given reference
 * and spans the parent's full width.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TestInProgressListConstraints(
    private val testInProgressListLayoutRes: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(testInProgressListLayoutRes.bottom, margin = 15.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The child's width comes from the start and end links, not from its content.
            width = Dimension.fillToConstraints
        }
    }

}
