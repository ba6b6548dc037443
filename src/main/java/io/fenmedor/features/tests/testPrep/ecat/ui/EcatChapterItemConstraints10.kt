package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.constraintlayout.compose.ConstrainScope

// Spans the parent's width, pinned to its bottom
internal object EcatChapterItemConstraints10 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Both horizontal edges are linked and no width is set here, so the element is centered
        // horizontally rather than stretched.
        scope.run {
            // Only the bottom is anchored vertically, so the element grows upward from the
            // parent's bottom.
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
