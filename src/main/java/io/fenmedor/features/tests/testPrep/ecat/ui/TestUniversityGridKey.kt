/*
 * Turns a key function of index and item into one of index alone.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

private class TestUniversityGridKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
