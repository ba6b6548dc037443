package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the constrained item 25dp below the progress bar, horizontally centered in the parent.
internal class ScoreProgressBarConstraints(
    private val progressBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    /**
     * Implements the function type so an instance can be passed directly as a constrainAs block;
     * each call reapplies the same three links.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor = progressBar.bottom, margin = 25.dp)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
