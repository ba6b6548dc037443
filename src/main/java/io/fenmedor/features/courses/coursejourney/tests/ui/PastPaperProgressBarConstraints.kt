/*
 * Overlays an element on the progress bar background reference, linking each of its four edges to
 * the matching background edge. The top has a 4.dp inset and the other edges have none.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PastPaperProgressBarConstraints(
    private val progressBarBackground: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
      val top = constrainAs.top
      val top1 = progressBarBackground.top
      val margin = 4.dp
      val start = top
      val end = top1
      start.linkTo(end, margin = margin)
      val bottom = constrainAs.bottom
      val bottom1 = progressBarBackground.bottom
      val margin1 = 0.dp
      val start1 = bottom
      val end1 = bottom1
      // Both vertical edges are linked, so the element is centred between them. The 4.dp top
      // margin shrinks that span and moves the centre 2.dp down.
      start1.linkTo(end1, margin = margin1)
      val start2 = constrainAs.start
      val start3 = progressBarBackground.start
      val margin2 = 0.dp
      val start4 = start2
      val end2 = start3
      start4.linkTo(end2, margin = margin2)
      val end3 = constrainAs.end
      val end4 = progressBarBackground.end
      val margin3 = 0.dp
      val start5 = end3
      val end5 = end4
      // No width is set here, so the element keeps its own width and is centred between the
      // background's start and end.
      start5.linkTo(end5, margin = margin3)
  }
}
