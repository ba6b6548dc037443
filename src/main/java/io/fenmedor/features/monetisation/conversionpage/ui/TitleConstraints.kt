/*
 * Positions a composable near the layout's top-start corner, inset 15 dp from the top edge and 20
 * dp from the start edge.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TitleConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = 15.dp)
            start.linkTo(parent.start, margin = 20.dp)
        }
    }
}
