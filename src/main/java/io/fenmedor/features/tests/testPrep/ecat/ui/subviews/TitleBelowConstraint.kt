/*
 * Places an element directly below the title reference with no margin, sharing the title's start
 * edge.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleBelowConstraint(
    private val titleText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scopeQuestionsCount: ConstrainScope) {
        scopeQuestionsCount.apply {
            // Only top and start are linked, so the element keeps its content-based size.
            top.linkTo(titleText.bottom)
            start.linkTo(titleText.start)
        }
    }
}
