/*
 * Analytics event carrying one course string, always reported under the name
 * test_course_topical_page.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestCourseTopicalPageEvent(val course: String) : EventModel() {
    override fun getEventName(): String {
        return "test_course_topical_page"
    }
}
