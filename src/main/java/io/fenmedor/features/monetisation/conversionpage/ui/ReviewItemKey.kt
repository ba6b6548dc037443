/*
 * Turns a per-review key function into an index-based key lookup for lazy lists, and the index
 * must be valid for providedList.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import io.fenmedor.services.academics.models.AppReviewModel

internal class ReviewItemKey(
    private val key: (AppReviewModel) -> Any,
    private val providedList: List<AppReviewModel>) : (Int) -> Any {

    override fun invoke(value: Int): Any {
        return key.invoke(providedList[value])
    }
}
