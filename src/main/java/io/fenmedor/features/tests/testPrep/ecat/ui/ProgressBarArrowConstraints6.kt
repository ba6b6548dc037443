/*
 * Builds the constraints for an element that sits between two other layout references, both
 * captured at construction, so a new instance is needed for each pair.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Fills the space between the progress bar background and the right arrow
internal class ProgressBarArrowConstraints6(
    private val progressBarBackground: ConstrainedLayoutReference,
    private val rightArrow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(progressBarBackground.top, margin = 10.dp)
            bottom.linkTo(progressBarBackground.bottom, margin = 10.dp)
            // With bias 0, the element leans toward the start anchor, 15dp after the background's
            // end and 20dp before the arrow's start.
            linkTo(
                start = progressBarBackground.end,
                end = rightArrow.start,
                startMargin = 15.dp,
                endMargin = 20.dp,
                bias = 0f
            )
            // The width stretches across the span between the anchors minus the margins, so
            // anchors 200dp apart give a width of 165dp.
            width = Dimension.fillToConstraints
        }
    }
}
