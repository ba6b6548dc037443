/*
 * Places an element beside the progress bar background, between the background's end and the right
 * arrow's start. Its top and bottom follow the background's edges, each inset by 10.dp.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class PastPaperArrowConstraints(
    private val progressBarBackground: ConstrainedLayoutReference,
    private val rightArrow: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
      val top = constrainAs.top
      val top1 = progressBarBackground.top
      val margin = 10.dp
      val start = top
      val end = top1
      start.linkTo(end, margin = margin)
      constrainAs.bottom.linkTo(progressBarBackground.bottom, margin = 10.dp)
      // Bias 0 pulls the element toward the start anchor, 15.dp after the background, whenever it
      // does not fill the gap.
      constrainAs.linkTo(
          start = progressBarBackground.end,
          end = rightArrow.start,
          startMargin = 15.dp,
          endMargin = 20.dp,
          bias = 0f,
      )
      // Width fills the space between the background and the arrow minus the 15.dp and 20.dp
      // margins.
      constrainAs.width = Dimension.fillToConstraints
  }
}
