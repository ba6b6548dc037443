/*
 * Lays out the subject title 5 dp below the parent top, filling the width between a 20 dp start
 * inset and a 25 dp end inset through fillToConstraints.
 */
package io.fenmedor.core.ui.headerCardView

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object SubjectTitleConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start, 20.dp)
            end.linkTo(parent.end, 25.dp)
            top.linkTo(parent.top, 5.dp)
            width = Dimension.fillToConstraints
        }
    }
}
