/*
 * Puts an element 8dp after the subTitle reference's end and links its top and bottom to the
 * subTitle's, so it is vertically centered on that line.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SubTitleConstraints(
    val subTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(subTitle.top)
        scope.bottom.linkTo(subTitle.bottom)
        scope.start.linkTo(subTitle.end, margin = 8.dp)
    }
}
