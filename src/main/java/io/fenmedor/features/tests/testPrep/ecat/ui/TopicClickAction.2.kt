/*
 * Binds one topic to a click callback, so calling it with no arguments passes that topic to
 * onItemClick.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.services.tests.models.TestTopicModel

private class TopicClickAction(
  private val onItemClick: (TestTopicModel) -> Unit,
  private val topic: TestTopicModel
) : () -> Unit {
  override fun invoke() {
    onItemClick(topic)
  }
}
