/*
 * Pins an element 20 dp from the parent's end and keeps it within the icon's vertical bounds,
 * inset 2 dp at top and bottom.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class DefaultStateEndConstraints(
    private val icon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(icon.top, 2.dp)
            bottom.linkTo(icon.bottom, 2.dp)
            // No width is given, so the element keeps its default wrap-content width and only its
            // end edge is anchored.
            end.linkTo(parent.end, 20.dp)
        }
    }
}
