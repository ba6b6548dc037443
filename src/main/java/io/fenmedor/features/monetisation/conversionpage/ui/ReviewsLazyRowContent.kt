/*
 * Fills a lazy row with one item for each review in the snapshot list, each drawn by
 * ReviewLazyRowItem.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.snapshots.SnapshotStateList

import io.fenmedor.features.monetisation.conversionpage.ui.subviews.ReviewLazyRowItem
import io.fenmedor.services.academics.models.AppReviewModel

internal class ReviewsLazyRowContent(
    private val reviews: SnapshotStateList<AppReviewModel>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Each review's id is its key, so ids must be unique. An empty reviews list leaves the
            // row with no items.
            items(
                items = reviews,
                key = { review -> review.id },
                itemContent = { ReviewLazyRowItem(it) }
            )
        }
    }
}
