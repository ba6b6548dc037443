package io.fenmedor.features.tests.testPrep.ecat.ui

/**
 * Adapts an indexed contentType lookup over an ordered list; every item has no content type.
 */
class ItemsIndexedContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The read is only a bounds check: an invalid index throws, and a valid one returns null.
        items[index]
        return null
    }
}
