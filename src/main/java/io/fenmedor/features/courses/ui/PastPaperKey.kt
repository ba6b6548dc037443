/*
 * Keys each past paper by its id, so its list position plays no part.
 */
package io.fenmedor.features.courses.ui

import io.fenmedor.services.tests.models.PastPaperTestYearModel

internal object PastPaperKey : (Int, PastPaperTestYearModel) -> Any {
    override fun invoke(index: Int, paper: PastPaperTestYearModel): Any = paper.id
}
