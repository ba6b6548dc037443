/*
 * Constraint block that anchors an element to its parent's top, bottom and end edges.
 */
package io.fenmedor.core.ui.topbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints : Function1<ConstrainScope, Unit> {
               
  override  fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(constraintScope.parent.top, 20.dp)
        constraintScope.bottom.linkTo(constraintScope.parent.bottom, 20.dp)
        // Without a start link, the element keeps its own width and sits 25dp in from the end
        // edge.
        constraintScope.end.linkTo(constraintScope.parent.end, 25.dp)
    }
}
