/*
 * Centers a label inside the progress bar background, inset 6dp from its top and 2dp from the
 * other three sides, so the larger top inset moves the label 2dp downward.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class EcatScoreboardProgressBarLabelConstraints(
    private val progressBarBackground: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(progressBarBackground.top, 6.dp)
            bottom.linkTo(progressBarBackground.bottom, 2.dp)
            start.linkTo(progressBarBackground.start, 2.dp)
            end.linkTo(progressBarBackground.end, 2.dp)
        }
    }
}
