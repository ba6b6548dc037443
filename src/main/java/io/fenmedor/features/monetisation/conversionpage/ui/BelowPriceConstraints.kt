/*
 * Places a composable 4dp below the given price reference and 20dp in from the parent's end. Its
 * start is left unlinked, so it stays aligned to the end side.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowPriceConstraints(private val price: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(price.bottom, 4.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 20.dp)
    }
}
