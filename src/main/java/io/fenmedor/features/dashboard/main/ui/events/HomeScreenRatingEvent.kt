/*
 * Analytics event recording a home screen rating and its optional text, reported as
 * homescreen_rating.
 */
package io.fenmedor.features.dashboard.main.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class HomeScreenRatingEvent(
    val rating:String, val text_added:String,
    val text:String,val rating_number:Int
): EventModel() {
    override fun getEventName(): String {
        return "homescreen_rating"
    }
}
