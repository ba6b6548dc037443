/*
 * Pins a view 40 dp below the parent's top and 35 dp from its start. Its end and bottom stay
 * unconstrained.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ScoreboardConstraintsHeader : (ConstrainScope) -> Unit {
  override fun invoke(it: ConstrainScope) {
    val top = it.top
    val topMargin = it.parent.top
    val dp = Dp(40f)
    top.linkTo(topMargin, dp)
    it.start.linkTo(it.parent.start, Dp(35f))
  }
}
