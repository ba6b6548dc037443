/*
 * Adapts an index-only key lookup by passing the caller's key function both the index and the
 * paper at it.
 */
package io.fenmedor.features.courses.ui

import io.fenmedor.services.tests.models.PastPaperTestYearModel

public class PastPaperItemKey(
    private val key: (Int, PastPaperTestYearModel) -> Any,
    private val items: List<PastPaperTestYearModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
