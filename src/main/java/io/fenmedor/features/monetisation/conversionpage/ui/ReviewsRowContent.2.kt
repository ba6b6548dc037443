/*
 * Fills a lazy row with one ReviewLazyRowItem per review. Because the list is snapshot state,
 * adding or removing reviews recomposes the row.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.snapshots.SnapshotStateList
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.ReviewLazyRowItem
import io.fenmedor.services.academics.models.AppReviewModel

private class ReviewsRowContent(private val reviews: SnapshotStateList<AppReviewModel>) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(
            items = reviews,
            key = { it.id }
        ) { ReviewLazyRowItem(it) }
    }
}
