/*
 * Pins an element to the parent's bottom-end corner with no margins; a single object is enough
 * because it holds no reference.
 */
package io.fenmedor.features.dashboard.coins.ui

import androidx.constraintlayout.compose.ConstrainScope

private object MissionEndBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
