/*
 * Adds three placeholder items to a lazy grid, each drawn by shimmerItem.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope

internal object ShimmerGridLambda : Function1<LazyGridScope, Unit> {
  override fun invoke(scope: LazyGridScope) {
    scope.items(count = 3,
        itemContent = shimmerItem)
  }
}
