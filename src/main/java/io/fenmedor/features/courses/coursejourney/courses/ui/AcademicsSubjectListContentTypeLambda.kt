package io.fenmedor.features.courses.coursejourney.courses.ui

import io.fenmedor.services.academics.models.SubjectModel

class AcademicsSubjectListContentTypeLambda(
  private val items: List<SubjectModel>,
) : Function1<Int, Any?> {
  /**
   * Returns null for every valid index, so all cells share one content type.
   */
  override fun invoke(index: Int): Any? {
    items[index] // items have no content type; the list access still checks the index
    return null
  }
}
