/*
 * Pins an element inside the parent with 15.dp margins at the top, bottom and start.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object PastPaperRowThirdConstraints : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
      val top = constrainAs.top
      val parent = constrainAs.parent
      val top1 = parent.top
      val margin = 15.dp
      val start = top
      val end = top1
      start.linkTo(end, margin = margin)
      // Linking the bottom as well as the top centres the element vertically in the parent's
      // height minus 30.dp.
      constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 15.dp)
      // With the start as the only horizontal link, the element stays 15.dp from the parent's
      // start edge.
      constrainAs.start.linkTo(constrainAs.parent.start, margin = 15.dp)
  }
}
