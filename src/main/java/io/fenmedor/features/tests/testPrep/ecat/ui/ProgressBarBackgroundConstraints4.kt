/*
 * Constrains an element to all four edges of the captured reference with no margins, so it is
 * placed within exactly that reference's bounds; each instance is tied to one reference.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Covers the progress bar background
internal class ProgressBarBackgroundConstraints4(
    private val progressBarBackground: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(progressBarBackground.top)
            bottom.linkTo(progressBarBackground.bottom)
            start.linkTo(progressBarBackground.start)
            end.linkTo(progressBarBackground.end)
        }
    }
}
