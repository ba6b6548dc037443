package io.fenmedor.features.courses.coursejourney.tests.ui

import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

/**
 * Reports a null content type for every index, so all rows are treated alike.
 */
private class PastPaperItemContentType(
    private val items: List<AttemptedPastPaperTestTypeModel>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
      // Items share no content type; the lookup only validates the index
      items[index]
      return null
  }
}
