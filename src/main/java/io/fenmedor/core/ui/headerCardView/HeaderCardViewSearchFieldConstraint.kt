/*
 * Places the search field 20 dp (15 + 5) below the parent top and, through fillToConstraints,
 * stretches it between 15 dp start and end insets.
 */
package io.fenmedor.core.ui.headerCardView

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object HeaderCardViewSearchFieldConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            val margins = 15.dp
            top.linkTo(parent.top, margins + 5.dp)
            start.linkTo(parent.start, margins)
            end.linkTo(parent.end, margins)
            width = Dimension.fillToConstraints
        }
    }
}
