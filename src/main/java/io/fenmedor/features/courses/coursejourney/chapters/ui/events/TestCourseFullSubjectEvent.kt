/*
 * Supplies the analytics event name test_course_full_subject through EventModel's override and
 * declares no fields.
 */
package io.fenmedor.features.courses.coursejourney.chapters.ui.events

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when the past papers tab of a subject opens.
 */
class TestCourseFullSubjectEvent : EventModel() {
    override fun getEventName(): String = "test_course_full_subject"
}
