/*
 * Constrains a ConstraintLayout child to sit 18 dp in from the parent's end edge.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEndInsetConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scopeStateImage: ConstrainScope) {
        scopeStateImage.apply {
            end.linkTo(parent.end, margin = 18.dp)
            // Linking both top and bottom centers the element vertically in the parent.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
