/*
 * Attaches a layout element to the top, start and end of its parent and stretches it down to the
 * buy-now card, so the content area fills the space above that card.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DoubtSolveBuyNowConstraints(
    private val buyNowCard: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Negative margin lets the content run slightly under the buy-now card
            bottom.linkTo(buyNowCard.top, margin = (-12).dp)
            // Height follows the top and bottom links instead of the content, so the element ends
            // 12dp below the card's top edge.
            height = Dimension.fillToConstraints
        }
    }
}
