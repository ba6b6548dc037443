/*
 * Stretches a composable across the full width of the layout, from the top edge down past the top
 * of the referenced buyNowCard.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BuyNowCardConstraints(private val buyNowCard: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Overlaps the buy-now card slightly
            bottom.linkTo(buyNowCard.top, margin = (-12).dp)
            // fillToConstraints sizes the height to the top-to-bottom links, so the negative
            // margin makes the composable reach 12 dp below the card's top edge.
            height = Dimension.fillToConstraints
        }
    }

}
