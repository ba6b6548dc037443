/*
 * Renders one review in a lazy row by looking up the review at the given index in the list and
 * passing it to ReviewLazyRowItem.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import io.fenmedor.features.monetisation.conversionpage.ui.subviews.ReviewLazyRowItem
import io.fenmedor.services.academics.models.AppReviewModel

internal class ReviewItemContent(private val providedList: List<AppReviewModel>): @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be within providedList, and the item scope is not used.
        ReviewLazyRowItem(providedList[index])
    }
}
