/*
 * Renders one subject cell of a lazy grid by index. It hands AcademicsSubjectItem a click callback
 * that passes that same subject to the given handler.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import io.fenmedor.services.academics.models.SubjectModel

class AcademicsSubjectListItemLambda(
  private val items: List<SubjectModel>,
  private val onAcademicsSubjectClick: (SubjectModel) -> Unit,
) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope, index: Int) {
    // Indexing throws if the grid asks for an index outside items, so the grid's item count must
    // equal items.size.
    val subject = items[index]
    AcademicsSubjectItem(subject, { onAcademicsSubjectClick.invoke(subject) })
  }
}
