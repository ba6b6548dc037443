package io.fenmedor.features.home.coursejourney.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * This class is a cached store for the composable objects. It is named after its file, since the
 * Compose compiler generates the class ComposableSingletons$HomeScreenCourseJourneyKt itself.
 */
public object ComposableSingletonsHomeScreenCourseJourneyKt {

  /**
   * Cached content for a list item that shows FenmedorYTLiveTextCard; the cast matches the item
   * block's receiver, composer and int parameters.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      key = -1039279852,
      tracked = false,
      block = @Composable { `$this$item`: LazyItemScope ->
    FenmedorYTLiveTextCard()}
  ) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Cached content for a list item that adds a 20dp vertical gap; the key only needs to differ
   * from the other cached lambda.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      key = -738232263,
      tracked = false,
      block = @Composable { `$this$item`: LazyItemScope ->
    Spacer(
      modifier = Modifier.height(height = 20.dp)
    )}
  ) as Function3<LazyItemScope, Composer, Int, Unit>
}
