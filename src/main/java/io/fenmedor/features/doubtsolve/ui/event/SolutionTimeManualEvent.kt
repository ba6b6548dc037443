/*
 * Reports the whole seconds a response took, with ds_paid, query_id, video id and name and
 * doubt_source, under one constant event name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class SolutionTimeManualEvent(
    val ds_paid: String,
    val query_id: String,
    val video_id: String,
    val video_name: String,
    val doubt_source: String,
    val seconds_taken_for_response:Int


) : EventModel() {
    override fun getEventName(): String = "solution_time_manual"
}
