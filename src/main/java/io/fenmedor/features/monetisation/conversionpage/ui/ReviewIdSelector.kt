/*
 * Supplies each review's id as its lazy-list item key, so items keep their identity when the list
 * changes.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import io.fenmedor.services.academics.models.AppReviewModel

internal object ReviewIdSelector: (AppReviewModel) -> Any {
    override fun invoke(appReview: AppReviewModel): Any {
        return appReview.id
    }
}
