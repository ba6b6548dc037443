/*
 * Keeps three composable lambdas in mutable static fields: a 14 sp grey live-chat label in a Box
 * scope, a 15 dp horizontal spacer, and a lazy-list item content.
 */
package io.fenmedor.features.live

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.greyColor

object ComposableSingletonsFenmedorChatViewKt {
  @JvmField
  var lambda_1: @Composable BoxScope.() -> Unit = { ->
    PrimaryRegularText(
      text = stringResource(R.string.liveChat),
      fontSize = 14.sp,
      color = greyColor,
    )
  }

  @JvmField
  var lambda_2: @Composable() () -> Unit = { -> Spacer(modifier = Modifier.width(width = 15.dp)) }

  @JvmField
  var lambda_3: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    ChatListItem()
  }
}
