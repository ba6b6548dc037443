/*
 * Composes one past-paper row for a lazy list index by taking that index's model and handing it to
 * CoursePastPapersListItem with a click wrapper.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

private class PastPaperItemContent(
    private val items: List<AttemptedPastPaperTestTypeModel>,
    private val onItemClick: (AttemptedPastPaperTestTypeModel) -> Unit,
) {
  @Composable
  operator fun LazyItemScope.invoke(index: Int) {
      // The index must lie within items; List.get throws for any other value.
      val item = items[index]
      // Keyed on onItemClick, so a new wrapper is built only when the callback itself changes.
      val onClick = remember(onItemClick) { PastPaperItemClickLambda(onItemClick) }
      CoursePastPapersListItem(
          item,
          onClick,
      )
  }
}
