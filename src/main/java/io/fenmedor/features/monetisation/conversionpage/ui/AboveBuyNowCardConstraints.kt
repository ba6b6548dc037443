package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the content above the buy now card; it fills the height down to the card,
 * overlapping it by 36dp.
 */
internal class AboveBuyNowCardConstraints(
    private val buyNowCard: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The negative margin pulls this bottom edge 36dp below the card's top, so the two
        // overlap; with fillToConstraints the height stretches from the parent top to that point.
        constrainAs.bottom.linkTo(buyNowCard.top, margin = (-36).dp)
        constrainAs.height = Dimension.fillToConstraints
    }
}
