/*
 * Places a composable 15dp below the parent's top and 20dp in from its end, matching
 * TopStartConstraints on the opposite side.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object TopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 15.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 20.dp)
    }
}
