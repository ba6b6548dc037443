/*
 * Lazy-list item that shows the compulsory subjects response as an AcademicsSubjectList, centred
 * in the enclosing column with 15 dp padding on each side. It keeps the ColumnScope from
 * construction because align can only be called inside that scope.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.fenmedor.core.RequestResponse
import io.fenmedor.services.academics.models.SubjectModel

internal class CompulsorySubjectsItem(
  private val columnScope: ColumnScope,
  private val compulsorySubjects: RequestResponse<List<SubjectModel>>,
  private val onAcademicsSubjectClick: (SubjectModel) -> Unit,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // The click wrapper is remembered per handler, so it stays the same object across
    // recompositions until onAcademicsSubjectClick changes.
    AcademicsSubjectList(with(columnScope) {
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 15.dp)
        }, compulsorySubjects, remember(onAcademicsSubjectClick) {
            { subjectModel: SubjectModel -> onAcademicsSubjectClick.invoke(subjectModel) }
        })
  }
}
