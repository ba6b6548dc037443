/*
 * Adapts a key function that takes an index and a model into the index-only key lambda a lazy list
 * expects, taking the model from items.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import io.fenmedor.features.tests.models.AttemptedTestModel

class CompletedTestSubListKey(
    private val key: (Int, AttemptedTestModel) -> Any,
    private val items: List<AttemptedTestModel>,
) : (Int) -> Any{
    override fun invoke(index: Int): Any = key(index, items[index])

}
