/*
 * Gives the content type for an indexed topic list, which is null for every in-range index. An
 * out-of-range index throws from the list access.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.services.tests.models.TestTopicModel

private class TopicsListItemsIndexedContentType(
  private val items: List<TestTopicModel>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
