/*
 * Constraint block that places a composable directly below the given top bar reference and
 * stretches its start and end to the parent.
 */
package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBarBelowConstraints(
    private val topBarRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit = with(constrainAs) {
        top.linkTo(topBarRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
