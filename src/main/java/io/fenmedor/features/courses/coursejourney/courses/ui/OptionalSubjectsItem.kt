/*
 * Lazy-list item that shows the optional subjects response as an AcademicsSubjectList. The list
 * fills the width, has 15 dp padding on each side and is centred in the enclosing column. It keeps
 * the ColumnScope from construction because align can only be called inside that scope.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.fenmedor.core.RequestResponse
import io.fenmedor.services.academics.models.SubjectModel

internal class OptionalSubjectsItem(
  private val columnScope: ColumnScope,
  private val optionalSubjects: RequestResponse<List<SubjectModel>>,
  private val onAcademicsSubjectClick: (SubjectModel) -> Unit,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // Remembering the wrapper per handler keeps one lambda across recompositions until
    // onAcademicsSubjectClick changes.
    AcademicsSubjectList(with(columnScope) {
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .align(Alignment.CenterHorizontally)
        }, optionalSubjects, remember(onAcademicsSubjectClick) {
            { subjectModel: SubjectModel -> onAcademicsSubjectClick.invoke(subjectModel) }
        })
  }
}
