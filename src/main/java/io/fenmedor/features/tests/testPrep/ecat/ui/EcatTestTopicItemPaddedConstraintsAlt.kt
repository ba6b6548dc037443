/*
 * Keeps a composable 25 dp from the parent's start, with top and bottom each linked 16 dp inside
 * the parent, which centres it vertically in that band.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object EcatTestTopicItemPaddedConstraintsAlt : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      top.linkTo(parent.top, margin = 16.dp)
      bottom.linkTo(parent.bottom, margin = 16.dp)
      start.linkTo(parent.start, margin = 25.dp)
    }
  }
}
