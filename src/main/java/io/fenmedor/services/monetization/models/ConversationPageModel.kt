/*
 * Turns a stored ConversionPage into a banner image and a list of reviews ready for display.
 */
package io.fenmedor.services.monetization.models

import com.amplifyframework.datastore.generated.model.ConversionPage
import io.fenmedor.services.academics.models.AppReviewModel
import io.fenmedor.services.academics.models.AvailabilityModel

data class ConversationPageModel(
    val bannerImage: String,
    val reviews: List<AppReviewModel>,
) {
    constructor(model: ConversionPage) : this(
        model.banner,
        model.reviews.map { AppReviewModel(it) }.sortedBy { it.position }.filter { it.availabilityModel == AvailabilityModel.AVAILABLE },
    )
}
