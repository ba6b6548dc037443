/*
 * Turns a key function of index and topic into one that takes only the index, by looking up
 * items[index] and passing both to it.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.services.tests.models.TestTopicModel

private class TopicsListItemsIndexedKey(
  private val key: (Int, TestTopicModel) -> Any,
  private val items: List<TestTopicModel>
) : (Int) -> Any {
  override fun invoke(index: Int): Any = key(index, items[index])
}
