package io.fenmedor.core.ui.headerCardView

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.texts.PrimaryRegularText

/**
 * The fields use underscores, which these lint checks would otherwise flag. The object is not
 * named ComposableSingletons$HeaderCardViewKt, the class the compiler makes for HeaderCardView.kt.
 */
@Suppress("NonAsciiCharacters", "VariableNaming")
internal object ComposableSingletonsHeaderCardViewKt {

  // Search hint shown inside the text field
  var lambda_1: @Composable BoxScope.() -> Unit = {
    PrimaryRegularText(
      text = stringResource(R.string.search),
      fontSize = 14.sp,
      color = Color.White.copy(alpha = 0.6f)
    )
  }

  /**
   * Search icon drawn in white, with 10dp start and 8dp end padding around it.
   */
  var lambda_2: @Composable () -> Unit = {
    PrimaryIconButton(
      Modifier.padding(
        start = 10.dp,
        end = 8.dp
      ),
      Color.White,
      { },
      R.drawable.ic_baseline_search_24
    )
  }

  /**
   * A null content description keeps screen readers from announcing this image. Inside only ever
   * shrinks the drawable to fit and never enlarges it.
   */
  var lambda_3: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_ds_upgrade),
      contentDescription = null,
      contentScale = ContentScale.Inside
    )
  }
}
