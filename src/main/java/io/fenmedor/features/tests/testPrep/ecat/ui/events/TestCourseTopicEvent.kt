/*
 * Analytics event describing one test topic, with its position, question count, course, lock flag
 * and paid value.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class TestCourseTopicEvent(
    val topic: String,
    val topic_number: Int,
    val total_topic_questions: Int,
    val course: String,
    val test_topic_locked : Boolean,
    val test_paid: String
) : EventModel() {
    /**
     * The name is fixed and does not depend on any field.
     */
    override fun getEventName(): String {
        return "test_course_topic"
    }
}
