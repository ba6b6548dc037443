/*
 * Shared stateless constraint block that ties a child to the top, start and end of its parent. It
 * sets no width or height.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.constraintlayout.compose.ConstrainScope

object ParentFillConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

}
