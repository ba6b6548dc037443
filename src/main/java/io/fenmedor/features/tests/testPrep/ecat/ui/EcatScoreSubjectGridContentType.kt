package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

internal class EcatScoreSubjectGridContentType(
    private val items: List<AttemptedPastPaperTestTypeModel>,
) : Function1<Int, Any?> {
    /**
     * Returns null for every index, so all cells share one content type.
     */
    override fun invoke(index: Int): Any? {
        // The item is read only for its bounds check; no content type is used.
        items[index]
        return null
    }
}
