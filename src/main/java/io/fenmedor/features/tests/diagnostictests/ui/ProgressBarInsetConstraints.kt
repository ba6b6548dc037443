/*
 * Constrains a view to sit inside the progress bar background. It is inset 6 dp from the
 * background's top and 2 dp from its bottom, start and end.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProgressBarInsetConstraints(
  private val progressBarBackground: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(it: ConstrainScope) {
    val top = it.top
    val topMargin = progressBarBackground.top
    val dp = Dp(6f)
    top.linkTo(topMargin, dp)
    val bottom = it.bottom
    val bottomMargin = progressBarBackground.bottom
    val dp2 = Dp(2f)
    bottom.linkTo(bottomMargin, dp2)
    val startMargin = progressBarBackground.start
    // dp2 is reused for start, so changing it moves the bottom and start insets together. The end
    // inset has its own separate 2 dp value.
    it.start.linkTo(startMargin, dp2)
    val endMargin = progressBarBackground.end
    it.end.linkTo(endMargin, Dp(2f))
  }
}
