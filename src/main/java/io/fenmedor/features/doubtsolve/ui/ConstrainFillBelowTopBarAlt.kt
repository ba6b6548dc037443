package io.fenmedor.features.doubtsolve.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Pins a content area below the top bar, filling the remaining space of the
 * parent layout.
 */
class ConstrainFillBelowTopBarAlt(
    private val topBarRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * With both dimensions set to fillToConstraints, the area takes exactly the space between the
     * top bar's bottom and the parent's bottom, at full parent width.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topBarRef.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
