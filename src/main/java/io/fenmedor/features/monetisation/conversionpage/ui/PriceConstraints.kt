/*
 * Places a composable 4 dp below the price reference and 20 dp in from the layout's end edge, with
 * no start or bottom link.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PriceConstraints(private val price: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(price.bottom, margin = 4.dp)
            end.linkTo(parent.end, margin = 20.dp)
        }
    }
}
