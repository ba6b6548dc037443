/*
 * Ties an element's top, bottom, start and end to a given progress bar background, with margins of
 * zero except 4 dp at the top.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ProgressBarInsetStartConstraints(
  private val progressBarBackground: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      // Centring between a top offset of 4 dp and a bottom offset of 0 dp puts a self-sized
      // element 2 dp lower than the background's midline.
      top.linkTo(progressBarBackground.top, margin = 4.dp)
      bottom.linkTo(progressBarBackground.bottom, margin = 0.dp)
      start.linkTo(progressBarBackground.start, margin = 0.dp)
      end.linkTo(progressBarBackground.end, margin = 0.dp)
    }
  }
}
