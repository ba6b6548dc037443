/*
 * Anchors a composable to the parent's bottom and links both start and end to the parent, so it is
 * centred horizontally along that edge.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object EcatTestTopicItemFillConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      bottom.linkTo(parent.bottom)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
    }
  }
}
