/*
 * Places an element 12 dp below the given detail reference and 20 dp from the parent's start, so
 * it sits further in than MissionDetailConstraints' 10 dp.
 */
package io.fenmedor.features.dashboard.coins.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class MissionFooterConstraints(
    private val detail: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(detail.bottom, 12.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 20.dp)
    }
}
