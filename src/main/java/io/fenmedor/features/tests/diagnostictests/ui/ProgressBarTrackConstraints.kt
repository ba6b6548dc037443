/*
 * Places a track to the right of the progress bar background, 10 dp inside that background's top
 * and bottom. The track then stretches toward the parent's end.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ProgressBarTrackConstraints(
  private val progressBarBackground: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(it: ConstrainScope) {
    val top = it.top
    val topMargin = progressBarBackground.top
    val dp = Dp(10f)
    top.linkTo(topMargin, dp)
    val bottom = it.bottom
    val bottomMargin = progressBarBackground.bottom
    // Reusing dp ties the top and bottom margins together, so editing one value changes both.
    bottom.linkTo(bottomMargin, dp)
    // The track runs from 22 dp after the background's end to 20 dp before the parent's end.
    it.linkTo(
      progressBarBackground.end,
      it.parent.end,
      Dp(22f),
      Dp(20f),
      bias = 0.0f
    )
    // The width fills the gap between those two anchors. For example, if the background ends at
    // 100 dp in a 360 dp parent, the track gets 218 dp.
    it.width = Dimension.fillToConstraints
  }
}
