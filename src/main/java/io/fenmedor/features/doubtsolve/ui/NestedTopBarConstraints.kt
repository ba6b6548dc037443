/*
 * Places an element directly under the given top bar reference, 30 dp in from each side of the
 * parent, stretched across that span.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NestedTopBarConstraints(private val topBarRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 30.dp)
        scope.end.linkTo(scope.parent.end, 30.dp)
        // There is no margin and no bottom link, so the element's top touches the bar and its
        // height stays at the default.
        scope.top.linkTo(topBarRef.bottom)
        scope.width = Dimension.fillToConstraints
    }
}
