/*
 * Places a row 10dp below the subTitle reference, starting 12dp after the icon and ending 15dp
 * before the parent's end.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SubTitleRowConstraints(
    val subTitle: ConstrainedLayoutReference,
    val icon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(subTitle.bottom, margin = 10.dp)
        scope.start.linkTo(icon.end, margin = 12.dp)
        scope.end.linkTo(scope.parent.end, margin = 15.dp)
        // fillToConstraints sizes the width to exactly that span rather than to the row's own
        // content.
        scope.width = Dimension.fillToConstraints
    }
}
