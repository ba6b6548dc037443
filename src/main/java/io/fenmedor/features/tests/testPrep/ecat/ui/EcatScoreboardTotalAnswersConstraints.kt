/*
 * Places the total-answers element 20dp below the answers cards layout and spans it across the
 * parent with 40dp margins on both sides.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class EcatScoreboardTotalAnswersConstraints(
    private val totalAnswersCardsLayout: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(totalAnswersCardsLayout.bottom, margin = 20.dp)
            start.linkTo(parent.start, margin = 40.dp)
            end.linkTo(parent.end, margin = 40.dp)
            // Without fillToConstraints the element would wrap its content and sit centered
            // between the two side links.
            width = Dimension.fillToConstraints
        }
    }
}
