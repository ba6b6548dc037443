/*
 * Relays a clicked past-paper year model to the wrapped onItemClick callback, adding no logic of
 * its own.
 */
package io.fenmedor.features.courses.ui

import io.fenmedor.services.tests.models.PastPaperTestYearModel

internal class PastPaperItemClickForward(private val onItemClick: (PastPaperTestYearModel) -> Unit) :
    (PastPaperTestYearModel) -> Unit {
    override fun invoke(it: PastPaperTestYearModel) {
        onItemClick(it)
    }
}
