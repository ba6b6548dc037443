/*
 * Places an element 15 dp below the referenced universities element, spanning the parent's width.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class UniversitiesConstraints(
    private val universitiesRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(universitiesRef.bottom, margin = 15.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Without fillToConstraints the width would wrap its content, centered between the
            // start and end links.
            width = Dimension.fillToConstraints
        }
    }
}
