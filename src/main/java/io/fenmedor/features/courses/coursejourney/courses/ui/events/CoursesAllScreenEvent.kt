/*
 * Supplies the analytics event name courses_all_screen through EventModel's override and declares
 * no fields.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui.events

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when the list of all courses opens.
 */
class CoursesAllScreenEvent : EventModel() {
    override fun getEventName(): String = "courses_all_screen"
}
