/*
 * Places a composable 15dp below the parent's top and 20dp in from its start. These are the same
 * offsets as TopEndConstraints, mirrored to the start side.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 15.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 20.dp)
    }
}
