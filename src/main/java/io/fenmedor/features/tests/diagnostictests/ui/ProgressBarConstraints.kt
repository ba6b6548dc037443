/*
 * Places a layout element 25 dp below the given progress bar, centred horizontally in the parent;
 * an instance can be passed as a constrainAs block.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ProgressBarConstraints(
    private val progressBar: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) =
        constrainAs.run {
            top.linkTo(progressBar.bottom, margin = 25.dp)
            // Linking both start and end to the parent centres the element at its own width.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
}
