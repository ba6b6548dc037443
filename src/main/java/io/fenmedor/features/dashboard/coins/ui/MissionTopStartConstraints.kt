/*
 * Anchors an element 16 dp below the parent's top and 20 dp from its start; it is stateless, so it
 * is a single object.
 */
package io.fenmedor.features.dashboard.coins.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object MissionTopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 16.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 20.dp)
    }
}
