/*
 * Places an element 6dp below the given progressBar reference and aligns its end 15dp inside the
 * parent's end; no start constraint is set.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PercentageBarConstraints(
    val progressBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(progressBar.bottom, margin = 6.dp)
        scope.end.linkTo(scope.parent.end, margin = 15.dp)
    }
}
