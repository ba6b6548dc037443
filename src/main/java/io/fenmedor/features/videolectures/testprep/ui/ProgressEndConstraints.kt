/*
 * Places an element 25dp from the parent's end and 15dp below the progress element;
 * ConstraintLayout applies it by calling invoke.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the end-side element below the progress section
 * in [TestPrepSubjectTitleLayout].
 */
class ProgressEndConstraints(
    private val progressRes: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end,
            margin = 25.dp,
        )
        // Ties the vertical position to progressRes, so the element moves when the progress
        // element's height changes.
        constrainAs.top.linkTo(
            anchor = progressRes.bottom,
            margin = 15.dp,
        )
    }
}
