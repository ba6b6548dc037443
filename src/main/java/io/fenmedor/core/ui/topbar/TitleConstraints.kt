/*
 * Constraint block that stacks an element 2dp under a given reference, centred on it horizontally.
 */
package io.fenmedor.core.ui.topbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleConstraints(private val titleRes: ConstrainedLayoutReference) :
        Function1<ConstrainScope, Unit> {
               
  override  fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(titleRes.bottom, 2.dp)
        // Linking both start and end to the reference's edges, with the width left as it is,
        // centres the element across the reference's width.
        constraintScope.start.linkTo(titleRes.start)
        constraintScope.end.linkTo(titleRes.end)
    }
}
