/*
 * Pins an element to the parent's top-end corner, 20 dp down and 15 dp in, the same top offset the
 * search field uses.
 */
package io.fenmedor.core.ui.headerCardView

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object HeaderCardViewTopEndConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, 20.dp)
            end.linkTo(parent.end, 15.dp)
        }
    }
}
