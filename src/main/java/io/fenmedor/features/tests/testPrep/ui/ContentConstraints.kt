/*
 * Constrains an element between an icon and a right arrow, 12dp below the parent top, filling the
 * gap between them.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ContentConstraints(
    val icon: ConstrainedLayoutReference,
    val rightArrow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 12.dp)
        scope.start.linkTo(icon.end, margin = 12.dp)
        scope.end.linkTo(rightArrow.start, margin = 12.dp)
        // The width spans from the icon's end plus 12dp to the arrow's start minus 12dp.
        scope.width = Dimension.fillToConstraints
    }
}
