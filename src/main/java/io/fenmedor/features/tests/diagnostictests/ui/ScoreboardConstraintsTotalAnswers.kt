/*
 * Places a view 20 dp below the total answers cards layout and stretches it across the parent,
 * with 40 dp on each side.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ScoreboardConstraintsTotalAnswers(
  private val totalAnswersCardsLayout: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(it: ConstrainScope) {
    val top = it.top
    val bottom = totalAnswersCardsLayout.bottom
    val margin = Dp(20f)
    top.linkTo(bottom, margin)
    val start = it.start
    val parent = it.parent
    // sideMargin serves both start and end. With fillToConstraints, a 360 dp parent leaves the
    // view 280 dp wide.
    val sideMargin = Dp(40f)
    start.linkTo(parent.start, sideMargin)
    val end = it.end
    end.linkTo(it.parent.end, sideMargin)
    it.width = Dimension.fillToConstraints
  }
}
