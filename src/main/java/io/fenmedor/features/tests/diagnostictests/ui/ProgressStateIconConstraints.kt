/*
 * Gives an element the icon's vertical span, less 1 dp at each side, and stretches it from 15 dp
 * after the icon to 25 dp before the parent's end.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places content to the end of the icon, filling the remaining width
private class ProgressStateIconConstraints(
    private val icon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(icon.top, 1.dp)
            bottom.linkTo(icon.bottom, 1.dp)
            start.linkTo(icon.end, 15.dp)
            end.linkTo(parent.end, 25.dp)
            // Example: in a 360 dp parent with an icon ending at 63 dp, the width is 360 - 25 -
            // (63 + 15) = 257 dp.
            width = Dimension.fillToConstraints
        }
    }
}
