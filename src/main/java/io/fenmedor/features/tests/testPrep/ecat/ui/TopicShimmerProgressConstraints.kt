/*
 * Constraint block that places an element after the progress placeholder given at construction, 10
 * dp inside the placeholder's top and bottom edges.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TopicShimmerProgressConstraints(
    private val progressPlaceholder: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(progressPlaceholder.top, margin = 10.dp)
            bottom.linkTo(progressPlaceholder.bottom, margin = 10.dp)
            // A bias of 0 keeps the element against the placeholder side, and fillToConstraints
            // stretches its width across the whole gap.
            linkTo(progressPlaceholder.end, parent.end, startMargin = 15.dp, endMargin = 20.dp, bias = 0f)
            width = Dimension.fillToConstraints
        }
    }
}
