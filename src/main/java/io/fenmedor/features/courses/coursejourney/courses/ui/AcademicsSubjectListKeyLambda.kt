/*
 * Turns a key function of index and subject into a key lookup that needs only the index.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui

import io.fenmedor.services.academics.models.SubjectModel

class AcademicsSubjectListKeyLambda(
  private val key: (Int, SubjectModel) -> Any,
  private val items: List<SubjectModel>,
) : Function1<Int, Any> {
  override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
