/*
 * Constraint block that lays an element out between the parent's start edge and a given reference,
 * with 15dp above and below.
 */
package io.fenmedor.core.ui.topbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SearchIconConstraints(private val searchIcon: ConstrainedLayoutReference) :
        Function1<ConstrainScope, Unit> {
               
  override  fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(constraintScope.parent.top, 15.dp)
        constraintScope.start.linkTo(constraintScope.parent.start, 20.dp)
        constraintScope.bottom.linkTo(constraintScope.parent.bottom, 15.dp)
        // Ending 15dp before the reference's start keeps the element to the left of that
        // reference.
        constraintScope.end.linkTo(searchIcon.start, 15.dp)
        // fillToConstraints stretches the width over the span from 20dp after the parent start to
        // 15dp before the reference, instead of wrapping the content.
        constraintScope.width = Dimension.fillToConstraints
    }
}
