/*
 * Places an element 20dp from the parent's start and 15dp below the progress element;
 * ConstraintLayout applies it by calling invoke.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the start-side element below the progress section
 * in [TestPrepSubjectTitleLayout].
 */
class ProgressStartConstraints(
    private val progressRes: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = 20.dp,
        )
        // Uses the same 15dp gap as the end-side constraints, so both elements' tops sit on one
        // line below progressRes.
        constrainAs.top.linkTo(
            anchor = progressRes.bottom,
            margin = 15.dp,
        )
    }
}
