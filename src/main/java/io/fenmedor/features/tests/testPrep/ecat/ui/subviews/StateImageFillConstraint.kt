/*
 * Stretches an element vertically from 5 dp below the state image down to the parent's bottom,
 * centered horizontally between the state image's start and end edges.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StateImageFillConstraint(
    private val stateImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scopeStateImage: ConstrainScope) {
        scopeStateImage.apply {
            top.linkTo(stateImage.bottom, margin = 5.dp)
            start.linkTo(stateImage.start)
            end.linkTo(stateImage.end)
            bottom.linkTo(parent.bottom)
            // fillToConstraints makes the height span exactly between the top and bottom anchors.
            height = Dimension.fillToConstraints
        }
    }
}
