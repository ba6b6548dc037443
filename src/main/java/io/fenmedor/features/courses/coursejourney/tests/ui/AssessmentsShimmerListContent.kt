package io.fenmedor.features.courses.coursejourney.tests.ui

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Fills the loading list with a fixed count of shimmer rows, whatever the real item count will be.
 */
internal object AssessmentsShimmerListContent : Function1<LazyListScope, Unit> {
  override fun invoke(lazyColumn: LazyListScope) {
      // Three placeholder rows while the assessments load
      lazyColumn.items(3) {
          AssessmentsShimmerItem()
      }
  }
}
