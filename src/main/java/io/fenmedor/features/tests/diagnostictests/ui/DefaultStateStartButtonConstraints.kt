/*
 * Builds a default-state constraint block that aligns an element vertically with an icon, 1 dp in
 * at each edge, and stretches it horizontally between the icon and a start button.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Fills the space between the icon and the start button
private class DefaultStateStartButtonConstraints(
    private val icon: ConstrainedLayoutReference,
    private val startTestButtonRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(icon.top, 1.dp)
            bottom.linkTo(icon.bottom, 1.dp)
            start.linkTo(icon.end, 15.dp)
            end.linkTo(startTestButtonRef.start, 15.dp)
            // The width comes from the two horizontal links, 15 dp after the icon and 15 dp before
            // the button, so a wider icon or button narrows this element.
            width = Dimension.fillToConstraints
        }
    }
}
