/*
 * Supplies, as a function object, a ConstraintLayout constraint block that centres an element
 * vertically in the parent with 10 dp margins. It also stretches the element horizontally between
 * two given references with 20 dp gaps; ComposeTopBar applies it to the title column.
 */
package io.fenmedor.features.courses.coursejourney.notes.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class IconsConstraints(
    private val backIconRef: ConstrainedLayoutReference,
    private val searchIconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 10.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 10.dp)
        // With fillToConstraints, the width is the space between the two references minus the 40
        // dp of margins.
        scope.start.linkTo(backIconRef.end, margin = 20.dp)
        scope.end.linkTo(searchIconRef.start, margin = 20.dp)
        scope.width = Dimension.fillToConstraints
    }
}
