/*
 * Gives null as the content type for every index after reading that item, so an out-of-range index
 * throws.
 */
package io.fenmedor.features.courses.ui

import io.fenmedor.services.tests.models.PastPaperTestYearModel

public class PastPaperContentType(private val items: List<PastPaperTestYearModel>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
