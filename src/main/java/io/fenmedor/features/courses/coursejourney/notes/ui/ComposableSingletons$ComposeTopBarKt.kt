/*
 * Holds one shared composable lambda that draws the localized search string as 14 sp grey regular
 * text inside a box scope.
 */
package io.fenmedor.features.courses.coursejourney.notes.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.GreyColor

object `ComposableSingletons$ComposeTopBarKt` {
  /**
   * Kept as a val on an object, so every caller reuses this single lambda instance.
   */
  internal val lambda_1: @Composable BoxScope.() -> Unit = {
    PrimaryRegularText(
      text = stringResource(R.string.search),
      fontSize = 14.sp,
      textColor = GreyColor
    )
  }
}
