/*
 * Fills a lazy row with one item per review in the snapshot list, and builds the key, content-type
 * and item-content adapters over that same list.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList

import io.fenmedor.services.academics.models.AppReviewModel

internal class ReviewsLazyRowContent(
    private val reviews: SnapshotStateList<AppReviewModel>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRowScope: LazyListScope) {
        // All three adapters index into reviews, so count must equal its size. The key is each
        // review's id, and every item shares a null content type.
        lazyRowScope.items(
            count = reviews.size,
            key = ReviewItemKey(ReviewIdSelector, reviews),
            contentType = ReviewItemContentType(ReviewItemsNullKey, reviews),
            itemContent = ReviewItemContent(reviews)
        )
    }
}
