package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the element aligned to the end of the title row
 * in [TestPrepSubjectTitleLayout].
 */
class TitleRowEndConstraints(
    private val titleRowRes: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // A negative margin pushes this element 12dp past the title row's end edge rather than
        // inset from it.
        constrainAs.end.linkTo(
            anchor = titleRowRes.end,
            margin = (-12).dp,
        )
        // Zero margin places this element flush against the bottom of the title row.
        constrainAs.top.linkTo(
            anchor = titleRowRes.bottom,
            margin = 0.dp,
        )
    }
}
