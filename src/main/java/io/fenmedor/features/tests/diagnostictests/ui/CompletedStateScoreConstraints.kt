/*
 * Lays an element out beside an icon and before a score layout, matching the icon's vertical span
 * with 1 dp kept clear at top and bottom.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class CompletedStateScoreConstraints(
    private val icon: ConstrainedLayoutReference,
    private val scoreLayout: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(icon.top, 1.dp)
            bottom.linkTo(icon.bottom, 1.dp)
            start.linkTo(icon.end, 15.dp)
            end.linkTo(scoreLayout.start, 25.dp)
            // With fillToConstraints the width is the space left between the links, after 15 dp
            // past the icon and 25 dp before the score layout.
            width = Dimension.fillToConstraints
        }
    }
}
