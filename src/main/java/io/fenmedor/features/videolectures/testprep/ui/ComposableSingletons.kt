/*
 * Holds four prebuilt composable lambdas for the test-prep header: a search placeholder, a search
 * icon button, an upgrade image and a course overview title. Because they are fields of an object,
 * the header reuses the same lambda instances rather than building new ones on each recomposition.
 */
package io.fenmedor.features.videolectures.testprep.ui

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
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.primaryTextColor

/**
 * Shared composable lambdas used by the test-prep header view.
 */
internal object ComposableSingletons {
  /**
   * Runs with a BoxScope receiver, so it can only be passed where box content is expected; the
   * text is white at 60% opacity.
   */
  val lambda1: @Composable BoxScope.() -> Unit = {
    PrimaryRegularText(
        stringResource(R.string.search),
        fontSize = 14.sp,
        color = Color.White.copy(alpha = 0.6f)
    )
  }

  val lambda2: @Composable () -> Unit = { PrimaryIconButton(modifier = Modifier.padding(start = 10.dp, end = 8.dp), iconResId = R.drawable.ic_baseline_search_24, iconColor = Color.White, onClick = {}) }

  /**
   * A null contentDescription marks the image as decorative for accessibility services.
   */
  val lambda3: @Composable () -> Unit = { Image(painterResource(id = R.drawable.ic_ds_upgrade), contentDescription = null, contentScale = ContentScale.Inside) }

  val lambda4: @Composable () -> Unit = {
    PrimaryMediumText(stringResource(id = R.string.courseOverview), modifier = Modifier.padding(end = 8.dp), color = primaryTextColor, fontSize = 14.sp,)
  }
}
