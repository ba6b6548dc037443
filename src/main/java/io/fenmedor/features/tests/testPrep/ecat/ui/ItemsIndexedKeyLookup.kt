package io.fenmedor.features.tests.testPrep.ecat.ui

/**
 * Adapts an indexed key lookup over an ordered list.
 */
class ItemsIndexedKeyLookup(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    /**
     * An index outside items throws IndexOutOfBoundsException before key is called.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
