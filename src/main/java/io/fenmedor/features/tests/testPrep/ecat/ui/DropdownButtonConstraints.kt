/*
 * Constrains a ConstraintLayout element to sit directly under the referenced dropdown button and
 * span the parent's width.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class DropdownButtonConstraints(
    private val dropdownButtonRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(dropdownButtonRef.bottom)
            end.linkTo(parent.end, 0.dp)
            start.linkTo(parent.start, 0.dp)
            // Fill-to-constraints makes the width run from parent start to parent end, since both
            // links use a zero margin.
            width = Dimension.fillToConstraints
        }
    }
}
