/*
 * Places an element to the right of the progress bar background, inset 10dp inside the
 * background's top and bottom, and stretches it across to the parent's end.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class EcatScoreboardProgressBarConstraints(
    private val progressBarBackground: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(progressBarBackground.top, margin = 10.dp)
            bottom.linkTo(progressBarBackground.bottom, margin = 10.dp)
            // bias 0f keeps it against the start side, and with the 22dp start margin, the 20dp
            // end margin and fillToConstraints it takes all the width left between the bar and the
            // parent edge.
            linkTo(
                start = progressBarBackground.end,
                end = parent.end,
                startMargin = 22.dp,
                endMargin = 20.dp,
                bias = 0f,
            )
            width = Dimension.fillToConstraints
        }
    }
}
