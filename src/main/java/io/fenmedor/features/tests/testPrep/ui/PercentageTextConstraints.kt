/*
 * Places an element 8dp below the percentageText reference, with its start 15dp in from the
 * parent's start and its end flush with the parent's end.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PercentageTextConstraints(
    val percentageText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(percentageText.bottom, margin = 8.dp)
        scope.start.linkTo(scope.parent.start, margin = 15.dp)
        scope.end.linkTo(scope.parent.end, margin = 0.dp)
    }
}
