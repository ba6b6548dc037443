/*
 * Analytics event named test_course whose only payload is a course string.
 */
package io.fenmedor.features.tests.testPrep.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestCourseEvent(val course : String) : EventModel() {

    override fun getEventName(): String {
        return "test_course"
    }
}
