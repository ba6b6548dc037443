/*
 * Pins the header 40dp down from the parent's top and 35dp in from its start, with no end or
 * bottom link, so it keeps its own size.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object EcatScoreboardHeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = 40.dp)
            start.linkTo(parent.start, margin = 35.dp)
        }
    }
}
