/*
 * Anchors a composable to the parent's bottom edge and to both sides, with no margins. Being an
 * object, one instance serves as the constrain block wherever it is passed.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.constraintlayout.compose.ConstrainScope

private object FullWidthBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
