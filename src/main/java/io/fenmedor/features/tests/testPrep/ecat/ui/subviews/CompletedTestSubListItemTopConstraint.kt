/*
 * Pins a sub-list item to the parent's top edge and indents its start 35dp from the parent's
 * start.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

 object CompletedTestSubListItemTopConstraint
    : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start, 35.dp)
    }
}
