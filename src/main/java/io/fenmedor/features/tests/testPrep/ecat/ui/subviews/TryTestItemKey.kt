/*
 * Adapts a key function that takes an index and a test into the index-only form a lazy list asks
 * for, reading the test from items.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import io.fenmedor.services.tests.models.RecommendedTestModel
import kotlin.jvm.internal.Lambda

public class TryTestItemKey(
  private val key: Function2<Int, RecommendedTestModel, Any>,
  private val items: List<RecommendedTestModel>
) : Lambda<Any>(1), Function1<Int, Any> {
  public override fun invoke(index: Int): Any {
    return key(index, items[index])
  }
}
