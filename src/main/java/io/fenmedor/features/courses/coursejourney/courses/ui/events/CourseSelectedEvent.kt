/*
 * Describes the course_selected analytics event, with course type and subject strings as its
 * properties.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class CourseSelectedEvent(val course_type: String, val subject: String) : EventModel() {
    override fun getEventName(): String = "course_selected"
}
