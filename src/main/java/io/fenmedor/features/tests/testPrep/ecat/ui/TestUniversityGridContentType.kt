package io.fenmedor.features.tests.testPrep.ecat.ui

/**
 * Always reports null, so every university cell shares one content type.
 */
private class TestUniversityGridContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Touches the item for bounds checking; no content type is assigned.
        items[index]
        return null
    }
}
