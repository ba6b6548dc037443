package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Centered vertically in the parent with 16dp margins, 25dp from its start
internal object EcatChapterItemConstraints1 : (ConstrainScope) -> Unit {
    /**
     * Top and bottom are linked with equal 16dp margins, so the default bias centers it
     * vertically; no width is set, so it keeps its own size.
     */
    override fun invoke(scope: ConstrainScope) {
        // Equal top and bottom margins cancel out, so the element sits exactly in the vertical
        // middle.
        scope.top.linkTo(scope.parent.top, margin = 16.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 16.dp)
        scope.start.linkTo(scope.parent.start, margin = 25.dp)
    }
}
