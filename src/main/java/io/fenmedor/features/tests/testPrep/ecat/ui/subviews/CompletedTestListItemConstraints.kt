/*
 * Constraint blocks for a completed-test row laid out with ConstraintLayout, each passed where
 * constrainAs expects a lambda. The circle is the anchor and pins to the parent's top start. The
 * spacer, texts and arrow are placed relative to it, so each of their blocks needs the circle's
 * reference, and the texts also need the arrow's.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The subject circle sits at the row's top start.
 */
object CompletedTestListItemCircleConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}

/**
 * The spacer hangs under the circle.
 */
class CompletedTestListItemSpacerConstraint(
    private val circle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(circle.bottom)
        constrainAs.start.linkTo(circle.start)
    }
}

/**
 * The texts fill the room between the circle and the arrow, centred on the circle.
 */
class CompletedTestListItemColumnConstraint(
    private val circle: ConstrainedLayoutReference,
    private val arrow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // fillToConstraints sets the width to the space left between the two 10dp-inset anchors.
        // For example, in a 300dp row with a 40dp circle and a 24dp arrow, the texts get 300 − 40
        // − 24 − 20 = 216dp.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.top.linkTo(circle.top)
        constrainAs.bottom.linkTo(circle.bottom)
        constrainAs.start.linkTo(circle.end, 10.dp)
        constrainAs.end.linkTo(arrow.start, 10.dp)
    }
}

/**
 * The arrow sits at the row's end, centred on the circle.
 */
class CompletedTestListItemArrowConstraint(
    private val circle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking both top and bottom to the circle centres the arrow vertically on it, even when
        // their heights differ.
        constrainAs.top.linkTo(circle.top)
        constrainAs.bottom.linkTo(circle.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
