/*
 * Spans the parent's full width from its top edge down to the given buy-now card, so this content
 * sits above the card and slightly overlaps it.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class AboveBuyNowConstraints(private val buyNowCard: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Negative margin lets the content run 12dp under the buy-now card.
        constrainAs.bottom.linkTo(buyNowCard.top, -12.dp)
        // fillToConstraints makes the height follow the top and bottom links, so the block
        // stretches or shrinks with the card's position.
        constrainAs.height = Dimension.fillToConstraints
    }
}
