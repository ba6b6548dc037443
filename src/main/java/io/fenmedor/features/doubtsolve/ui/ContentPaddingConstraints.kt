/*
 * Pins an element 30 dp below the parent's top and 20 dp in from each side, for use wherever a
 * ConstrainScope lambda is expected.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ContentPaddingConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 30.dp)
        scope.start.linkTo(scope.parent.start, 20.dp)
        scope.end.linkTo(scope.parent.end, 20.dp)
        // Width spans the gap between the two 20 dp side links.
        scope.width = Dimension.fillToConstraints
    }
}
