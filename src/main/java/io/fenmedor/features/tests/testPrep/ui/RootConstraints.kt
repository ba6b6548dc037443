/*
 * A stateless object that pins an element 12dp from the parent's top and bottom and 15dp from its
 * start, leaving its end unconstrained.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object RootConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 12.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 12.dp)
        scope.start.linkTo(scope.parent.start, margin = 15.dp)
    }
}
