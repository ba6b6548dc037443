/*
 * Places the subject title 15dp below the title row and sizes it between the parent's edges.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the subject title in [TestPrepSubjectTitleLayout],
 * placed below the title row.
 */
class SubjectTitleConstraints(
    private val titleRowRes: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = 20.dp,
        )
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end,
            margin = 25.dp,
        )
        constrainAs.top.linkTo(
            anchor = titleRowRes.bottom,
            margin = 15.dp,
        )
        // Without this the width would wrap its content and the two edge links would only center
        // it; with it, a 360dp parent gives a width of 360 − 20 − 25 = 315dp.
        constrainAs.width = Dimension.fillToConstraints
    }
}
