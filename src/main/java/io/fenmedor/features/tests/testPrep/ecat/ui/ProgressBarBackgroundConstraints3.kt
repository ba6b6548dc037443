/*
 * Constrains an element to all four edges of the captured reference, with zero margins on every
 * side except a 4dp top margin, so only the top edge is inset.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Covers the progress bar background, starting 4dp below its top
internal class ProgressBarBackgroundConstraints3(
    private val progressBarBackground: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // The top and bottom links use unequal margins, so a 40dp-tall reference leaves a 36dp
            // vertical region that starts 4dp down.
            top.linkTo(progressBarBackground.top, margin = 4.dp)
            bottom.linkTo(progressBarBackground.bottom, margin = 0.dp)
            start.linkTo(progressBarBackground.start, margin = 0.dp)
            end.linkTo(progressBarBackground.end, margin = 0.dp)
        }
    }
}
