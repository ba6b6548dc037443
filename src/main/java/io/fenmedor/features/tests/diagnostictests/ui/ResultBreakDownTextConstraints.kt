/*
 * Places a layout element directly under the referenced breakdown text with no gap, inset 50 dp
 * from each side of the parent; an instance can be passed as a constrainAs block.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ResultBreakDownTextConstraints(private val resultBreakDownText: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = constrainAs.run {
        top.linkTo(resultBreakDownText.bottom, margin = 0.dp)
        start.linkTo(parent.start, margin = 50f.dp)
        end.linkTo(parent.end, margin = 50f.dp)
        // fillToConstraints makes the width span the space between the two 50 dp margins, so it
        // follows the parent's width rather than the content's.
        width = Dimension.fillToConstraints
    }
}
