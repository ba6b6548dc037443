/*
 * Links all four edges of an element to a given progress bar background, with a 4 dp top margin
 * and zero elsewhere.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ProgressBarInsetConstraints(
  private val progressBarBackground: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      // When the element keeps its own size, the 4 dp top margin against a 0 dp bottom margin
      // moves it 2 dp below the background's vertical centre.
      top.linkTo(progressBarBackground.top, margin = 4.dp)
      bottom.linkTo(progressBarBackground.bottom, margin = 0.dp)
      start.linkTo(progressBarBackground.start, margin = 0.dp)
      end.linkTo(progressBarBackground.end, margin = 0.dp)
    }
  }
}
