package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.services.tests.models.PastPaperTestYearModel

/**
 * Key of each topic in the list: the item's id.
 */
private val TopicItemKey: (Int, PastPaperTestYearModel) -> Any =
    { _: Int, chapter: PastPaperTestYearModel -> chapter.id }
