/*
 * Adapts a per-review content-type function to the index-based form that lazy lists take, by
 * looking up the review at that index.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import io.fenmedor.services.academics.models.AppReviewModel

internal class ReviewItemContentType(
    private val contentType: (AppReviewModel) -> Any?,
    private val providedList: List<AppReviewModel>
) : (Int) -> Any? {

    override fun invoke(value: Int): Any? {
        return contentType.invoke(providedList[value])
    }
}
