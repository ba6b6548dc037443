/*
 * Places a composable 25 dp from the parent's start and links top and bottom with 16 dp margins,
 * so it is vertically centred between those insets.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object EcatTestTopicItemPaddedConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      top.linkTo(parent.top, margin = 16.dp)
      bottom.linkTo(parent.bottom, margin = 16.dp)
      start.linkTo(parent.start, margin = 25.dp)
    }
  }
}
