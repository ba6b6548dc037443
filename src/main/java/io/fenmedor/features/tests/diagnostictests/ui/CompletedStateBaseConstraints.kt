/*
 * A stateless Compose ConstraintLayout block that centres an element vertically in its parent and
 * insets its start edge 15 dp from the parent's start.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object CompletedStateBaseConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, 15.dp)
        }
    }
}
