/*
 * Returns null as the key for every index after reading items[index], which throws when the index
 * is out of range.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import io.fenmedor.services.tests.models.RecommendedTestModel
import kotlin.jvm.internal.Lambda

public class TryTestNullKey(
  private val items: List<RecommendedTestModel>
) : Lambda<Any?>(1), Function1<Int, Any?> {
  public override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
