/*
 * Turns a span function that also needs the subject into the grid's span callback of scope and
 * index. It looks up the subject at that index, so an out-of-range index throws.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import io.fenmedor.services.academics.models.SubjectModel

class AcademicsSubjectListSpanLambda(
  private val span: (LazyGridItemSpanScope, Int, SubjectModel) -> GridItemSpan,
  private val items: List<SubjectModel>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span.invoke(scope, index,
      items[index])
}
