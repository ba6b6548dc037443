/*
 * Links each edge of an element to the matching edge of a given progress bar background, with no
 * margins. Because no Dimension is set here, the element keeps its own size and is centred over
 * the background rather than stretched.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ProgressBarFillConstraints(
  private val progressBarBackground: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      top.linkTo(progressBarBackground.top)
      bottom.linkTo(progressBarBackground.bottom)
      start.linkTo(progressBarBackground.start)
      end.linkTo(progressBarBackground.end)
    }
  }
}
