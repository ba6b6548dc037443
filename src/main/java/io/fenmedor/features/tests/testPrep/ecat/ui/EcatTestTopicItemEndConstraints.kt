/*
 * Pins a composable 25 dp in from the parent's end and links its top and bottom to the parent with
 * zero margin, so it is vertically centred.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object EcatTestTopicItemEndConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      top.linkTo(parent.top, margin = 0.dp)
      bottom.linkTo(parent.bottom, margin = 0.dp)
      end.linkTo(parent.end, margin = 25.dp)
    }
  }
}
