/*
 * Produces a lazy-list key for an index by passing the index and its model to the supplied key
 * function.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

private class PastPaperItemKey(
    private val key: ((index: Int, item: AttemptedPastPaperTestTypeModel) -> Any),
    private val items: List<AttemptedPastPaperTestTypeModel>,
) : Function1<Int, Any> {
  /**
   * An index outside items throws from the list lookup.
   */
  override fun invoke(index: Int): Any = key(index, items[index])
}
