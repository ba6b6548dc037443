/*
 * Lays a view directly under the diagnostic test description with no gap, and stretches it across
 * the parent.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ScoreboardConstraintsDescription(
  private val diagnosticTestDesc: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(it: ConstrainScope) {
    val top = it.top
    val bottom = diagnosticTestDesc.bottom
    top.linkTo(bottom)
    val start = it.start
    val parent = it.parent
    // One margin value serves both start and end.
    val margin = Dp(20f)
    start.linkTo(parent.start, margin)
    val end = it.end
    end.linkTo(it.parent.end, margin)
    // The width fills the space left between the two 20 dp margins. For example, a 360 dp parent
    // gives a 320 dp wide view.
    it.width = Dimension.fillToConstraints
  }
}
