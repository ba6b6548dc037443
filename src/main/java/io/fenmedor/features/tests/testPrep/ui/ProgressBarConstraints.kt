/*
 * Positions an element between the parent's top and the progressBar reference's top with 5dp
 * margins, centered vertically there by default, and ends it 15dp inside the parent.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ProgressBarConstraints(
    val progressBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 5.dp)
        scope.bottom.linkTo(progressBar.top, margin = 5.dp)
        scope.end.linkTo(scope.parent.end, margin = 15.dp)
    }
}
