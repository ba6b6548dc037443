package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the constrained item below the result breakdown text, filling the width between 50dp side margins.
internal class ScoreResultBreakDownConstraints(
    private val resultBreakDownText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Zero margin keeps the constrained item flush against the breakdown text.
            top.linkTo(anchor = resultBreakDownText.bottom, margin = 0.dp)
            start.linkTo(anchor = parent.start, margin = 50.dp)
            end.linkTo(anchor = parent.end, margin = 50.dp)
            // fillToConstraints stretches the width to the span between the two 50dp-inset anchors
            // instead of wrapping content.
            width = Dimension.fillToConstraints
        }
    }
}
