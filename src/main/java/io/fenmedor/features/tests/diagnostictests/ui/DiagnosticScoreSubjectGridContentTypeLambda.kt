package io.fenmedor.features.tests.diagnostictests.ui

internal class DiagnosticScoreSubjectGridContentTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Always returns null, so every item shares one content type.
     */
    override fun invoke(index: Int): Any? {
        // The item is read but no content type is assigned.
        items[index]
        return null
    }
}
