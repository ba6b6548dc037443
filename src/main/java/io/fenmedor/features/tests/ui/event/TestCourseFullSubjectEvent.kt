/*
 * Analytics event carrying one course string, always reported under the name
 * test_course_full_subject.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestCourseFullSubjectEvent(val course: String) : EventModel() {
    override fun getEventName(): String {
        return "test_course_full_subject"
    }
}
