/*
 * Constraint block that centres a ConstraintLayout child vertically between equal 20 dp top and
 * bottom margins and pins its start 25 dp from the parent's start.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class BackIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 20.dp)
            bottom.linkTo(parent.bottom, margin = 20.dp)
            start.linkTo(parent.start, margin = 25.dp)
        }
    }

}
