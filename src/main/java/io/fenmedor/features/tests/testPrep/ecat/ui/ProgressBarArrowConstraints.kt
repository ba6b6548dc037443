/*
 * Places an element in the gap between a progress bar background and a right arrow, using
 * references to both that are given at construction.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ProgressBarArrowConstraints(
  private val progressBarBackground: ConstrainedLayoutReference,
  private val rightArrow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      // Linking top and bottom to the background with 10 dp margins centres the element vertically
      // within the background, 10 dp in from each edge.
      top.linkTo(progressBarBackground.top, margin = 10.dp)
      bottom.linkTo(progressBarBackground.bottom, margin = 10.dp)
      linkTo(
        start = progressBarBackground.end,
        end = rightArrow.start,
        startMargin = 15.dp,
        endMargin = 20.dp
      )
      // fillToConstraints stretches the width to the room between the background's end plus 15 dp
      // and the arrow's start minus 20 dp, so a 200 dp gap leaves 165 dp.
      width = Dimension.fillToConstraints
    }
  }
}
