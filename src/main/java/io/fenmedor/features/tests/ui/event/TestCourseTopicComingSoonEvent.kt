/*
 * Analytics event carrying a course, topic number, topic string and test-locked flag, named
 * test_course_topic_coming_soon.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestCourseTopicComingSoonEvent(val course: String, val topic_number: Int, val topic: String, val test_locked: Boolean) : EventModel() {
    override fun getEventName(): String {
        return "test_course_topic_coming_soon"
    }
}
