/*
 * Places an element to the end of the state image, vertically centered on it, with a gap that
 * depends on whether the attempted test is completed.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import io.fenmedor.features.tests.models.AttemptedTestModel

internal class StateImageEndInsetConstraint(
    private val stateImage: ConstrainedLayoutReference,
    private val item: AttemptedTestModel,
) : (ConstrainScope) -> Unit {
    override fun invoke(scopeStateImage: ConstrainScope) {
        // Completed tests get an 18 dp gap and incomplete ones get 25 dp.
        val startMargin = if (item.isCompleted) 18.dp else 25.dp
        scopeStateImage.apply {
            top.linkTo(stateImage.top)
            start.linkTo(stateImage.end, margin = startMargin)
            bottom.linkTo(stateImage.bottom)
        }
    }
}
