package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Centered vertically in the parent with 16dp margins, 25dp from its start
internal object EcatChapterItemConstraints2 : (ConstrainScope) -> Unit {
    /**
     * Same links as EcatChapterItemConstraints1, written inside scope.run instead of through scope
     * each time.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top, margin = 16.dp)
            // The bottom margin matches the top margin, which keeps the vertical centering exact.
            bottom.linkTo(parent.bottom, margin = 16.dp)
            start.linkTo(parent.start, margin = 25.dp)
        }
    }
}
