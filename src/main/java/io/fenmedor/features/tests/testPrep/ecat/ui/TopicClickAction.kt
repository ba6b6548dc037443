package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.services.tests.models.PastPaperTestYearModel

/**
 * Passes the chapter to the click handler.
 */
internal class TopicClickAction(
    private val onItemClick: (PastPaperTestYearModel) -> Unit,
    private val chapter: PastPaperTestYearModel
) : () -> Unit {

    /**
     * Always passes the chapter captured at construction, never a later one.
     */
    override fun invoke() = onItemClick(chapter)
}
