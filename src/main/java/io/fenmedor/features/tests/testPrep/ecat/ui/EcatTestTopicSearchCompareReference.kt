/*
 * Wraps searchCompareFunction as a function object, returning whatever string it yields for a
 * topic.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.services.tests.models.TestTopicModel

internal object EcatTestTopicSearchCompareReference : (TestTopicModel) -> String {
  override fun invoke(topic: TestTopicModel): String = searchCompareFunction(topic)
}
