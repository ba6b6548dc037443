/*
 * Constraint block that pins a composable's top, start and end to its parent's edges, leaving the
 * bottom unconstrained.
 */
package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

import androidx.constraintlayout.compose.ConstrainScope

internal class ParentEdgesConstraints :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
