/*
 * Pins the element to the parent's start, end and bottom, leaving its top and height free.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
