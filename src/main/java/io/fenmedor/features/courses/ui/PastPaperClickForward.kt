/*
 * Forwards each clicked past-paper year model unchanged to the onPastPaperClick callback supplied
 * at construction.
 */
package io.fenmedor.features.courses.ui

import io.fenmedor.services.tests.models.PastPaperTestYearModel

internal class PastPaperClickForward(private val onPastPaperClick: (PastPaperTestYearModel) -> Unit) :
    (PastPaperTestYearModel) -> Unit {
    override fun invoke(it: PastPaperTestYearModel) = onPastPaperClick.invoke(it)
}
