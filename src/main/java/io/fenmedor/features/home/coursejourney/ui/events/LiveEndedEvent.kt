/*
 * Analytics event "exit_live_session", sent when the user leaves a live session, including whether
 * its link failed.
 */
package io.fenmedor.features.home.coursejourney.ui.events

import io.fenmedor.services.analytics.models.EventModel
import io.fenmedor.services.videolectures.models.LiveModel

data class LiveEndedEvent(
    val source: String = "home_screen",
    val schedule_date_time: String,
    val session_title: String,
    val subject: String,
    val status: String,
    val link_error: Boolean
) : EventModel() {
    override fun getEventName(): String = "exit_live_session"

    /**
     * Builds the event from a live, keeping the default source; status is the enum constant's
     * name.
     */
    constructor(
        live: LiveModel,
        errorStatus: Boolean,
    ) : this(
        schedule_date_time = live.scheduleDateTime,
        session_title = live.liveName,
        subject = live.subjectName,
        status = live.status.name,
        link_error = errorStatus,
    )
}
