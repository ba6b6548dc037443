/*
 * Gives the key function both the index and the item stored there.
 */
package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

internal class LectureSubjectsItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
