/*
 * Places a composable 4dp below the given title and 20dp in from the parent's start. This mirrors
 * the end-aligned placement that BelowPriceConstraints uses.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowTitleConstraints(private val title: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(title.bottom, 4.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 20.dp)
    }
}
