/*
 * Analytics event "select_live_session" for a picked live session: the exit event's fields without
 * the link error flag.
 */
package io.fenmedor.features.home.coursejourney.ui.events

import io.fenmedor.services.analytics.models.EventModel
import io.fenmedor.services.videolectures.models.LiveModel

data class LiveSelectEvent(
    val source: String = "home_screen",
    val schedule_date_time: String,
    val session_title: String,
    val subject: String,
    val status: String,
) : EventModel() {
    override fun getEventName(): String = "select_live_session"

    /**
     * Copies the live's fields; source keeps its "home_screen" default.
     */
    constructor(
        live: LiveModel,
    ) : this (
        schedule_date_time = live.scheduleDateTime,
        session_title = live.liveName,
        subject = live.subjectName,
        status = live.status.name
    )
}
