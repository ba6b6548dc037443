/*
 * Places an element directly below the questions-count reference with no margin, start-aligned to
 * the state image's start edge.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class QuestionsCountBelowConstraint(
    private val questionsCountText: ConstrainedLayoutReference,
    private val stateImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scopeQuestionsCount: ConstrainScope) {
        scopeQuestionsCount.apply {
            top.linkTo(questionsCountText.bottom)
            // No end or bottom link is set, so the element keeps its content-based size.
            start.linkTo(stateImage.start)
        }
    }
}
