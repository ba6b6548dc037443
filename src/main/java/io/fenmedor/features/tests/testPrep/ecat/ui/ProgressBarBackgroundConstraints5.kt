/*
 * Applies the same links and margins as ProgressBarBackgroundConstraints3: all four edges of the
 * captured reference, inset by 4dp only at the top.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Covers the progress bar background, starting 4dp below its top
internal class ProgressBarBackgroundConstraints5(
    private val progressBarBackground: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // For a 40dp-tall reference, the vertical region between the anchors becomes 36dp,
            // beginning 4dp below the reference's top.
            top.linkTo(progressBarBackground.top, margin = 4.dp)
            bottom.linkTo(progressBarBackground.bottom, margin = 0.dp)
            start.linkTo(progressBarBackground.start, margin = 0.dp)
            end.linkTo(progressBarBackground.end, margin = 0.dp)
        }
    }
}
