/*
 * Analytics event model that holds a product name and a subject id and is always reported under
 * the fixed name course_conversion_page.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class CourseConversionPageEvent(
    val product_name: String,
    val subject_id: String
) : EventModel() {
    override fun getEventName(): String {
        return "course_conversion_page"
    }
}
