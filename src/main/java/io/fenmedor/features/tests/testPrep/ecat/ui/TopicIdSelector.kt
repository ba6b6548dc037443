/*
 * Ignores the index and returns the topic's id, making the id the list item's key.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.services.tests.models.TestTopicModel

private object TopicIdSelector : (Int, TestTopicModel) -> Any {
  override fun invoke(index: Int, topic: TestTopicModel): Any = topic.id
}
