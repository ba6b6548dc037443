/*
 * Adds one lazy-row item per review of the shared page state, read at build time; a missing page
 * or review list yields an empty row.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.ReviewLazyRowItem
import io.fenmedor.services.monetization.models.ConversationPageModel

/**
 * Content of the reviews row, one item per review of the conversion page.
 */
internal class ReviewsRowContent(private val conversionPage: MutableState<ConversationPageModel?>) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        val reviews = conversionPage.value?.reviews.orEmpty()
        lazyRow.items(
            count = reviews.size,
            key = { reviews[it].id },
            itemContent = { ReviewLazyRowItem(reviews[it]) },
            contentType = { null },
        )
    }
}
