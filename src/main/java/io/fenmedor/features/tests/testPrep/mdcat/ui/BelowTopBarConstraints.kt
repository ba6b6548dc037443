/*
 * Builds a constraint block for a ConstraintLayout child. It puts the child's top just under the
 * given reference and ties its start and end to the parent.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowTopBarConstraints(
    private val topBarRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(topBarRef.bottom)
            start.linkTo(parent.start)
            // The width is left at its default, so linking both edges centres the child rather
            // than stretching it.
            end.linkTo(parent.end)
        }
    }

}
