/*
 * A constraint block, usable as a function value, that places an element 10 dp below the given
 * detail reference and 10 dp from the parent's start.
 */
package io.fenmedor.features.dashboard.coins.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class MissionDetailConstraints(
    private val detail: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(detail.bottom, 10.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 10.dp)
    }
}
