package io.fenmedor.features.monetisation.conversionpage.ui

// Default content type: every review item shares the same (null) type
internal object ReviewItemsNullKey: (Any?) -> Nothing? {
    /**
     * Returning null puts all reviews under a single shared content type.
     */
    override fun invoke(value: Any?): Nothing? {
        return null
    }
}
