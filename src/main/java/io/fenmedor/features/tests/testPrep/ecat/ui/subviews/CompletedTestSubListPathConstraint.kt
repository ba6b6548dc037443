/*
 * Places an element 5dp below pathLine1 and centers it horizontally on that reference, because
 * both its start and its end link to that reference's matching edges.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CompletedTestSubListPathConstraint(
     private val pathLine1: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(pathLine1.bottom, 5.dp)
        constrainAs.start.linkTo(pathLine1.start)
        constrainAs.end.linkTo(pathLine1.end)
    }

}
