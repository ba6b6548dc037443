/*
 * Places an element at the parent's end with a 25 dp margin, spanning from 8 dp below the parent's
 * top to 1 dp above a given icon's bottom.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class CompletedStateEndConstraints(
    private val icon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top, 8.dp)
            // The bottom follows the icon rather than the parent, so this element's height tracks
            // where the icon sits.
            bottom.linkTo(icon.bottom, 1.dp)
            end.linkTo(parent.end, 25.dp)
            width = Dimension.fillToConstraints
        }
    }
}
