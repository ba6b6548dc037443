/*
 * Makes a grid item key by passing the index and the item at that index to the supplied key
 * function; an out-of-range index throws.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

internal class EcatScoreSubjectGridKey(
    private val key: (Int, AttemptedPastPaperTestTypeModel) -> Any,
    private val items: List<AttemptedPastPaperTestTypeModel>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
