/*
 * Mirrors TitleConstraints on the end side, so the composable sits 15 dp below the layout's top
 * edge and 20 dp in from its end edge.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TrailingConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = 15.dp)
            end.linkTo(parent.end, margin = 20.dp)
        }
    }
}
