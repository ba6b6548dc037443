/*
 * Loading-placeholder constraints for an assessments row in a ConstraintLayout: all four edges
 * link to the parent, with 10.dp vertical and 25.dp horizontal margins.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object AssessmentsShimmerItemConstraints : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
      val top = constrainAs.top
      val parent = constrainAs.parent
      val top1 = parent.top
      val margin = 10.dp
      val start = top
      val end = top1
      // Top sits 10.dp below the parent's top. With the bottom link added below, the row is
      // centred vertically between the two anchors.
      start.linkTo(end, margin = margin)
      val bottom = constrainAs.bottom
      val parent1 = constrainAs.parent
      val bottom1 = parent1.bottom
      val margin1 = 10.dp
      val start1 = bottom
      val end1 = bottom1
      start1.linkTo(end1, margin = margin1)
      val start2 = constrainAs.start
      val parent2 = constrainAs.parent
      val start3 = parent2.start
      val margin2 = 25.dp
      val start4 = start2
      val end2 = start3
      start4.linkTo(end2, margin = margin2)
      val end3 = constrainAs.end
      val parent3 = constrainAs.parent
      val end4 = parent3.end
      val margin3 = 25.dp
      val start5 = end3
      val end5 = end4
      start5.linkTo(end5, margin = margin3)
      // Width stretches between the start and end anchors after their margins, so a 360.dp parent
      // gives 360 - 25 - 25 = 310.dp.
      constrainAs.width = Dimension.fillToConstraints
  }
}
