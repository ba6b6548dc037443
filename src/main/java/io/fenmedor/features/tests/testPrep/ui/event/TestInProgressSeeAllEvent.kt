/*
 * Names the analytics event logged when the in-progress tests list is expanded to show all of
 * them.
 */
package io.fenmedor.features.tests.testPrep.ui.event

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when the user opens all tests in progress.
 */
class TestInProgressSeeAllEvent : EventModel() {

    override fun getEventName(): String {
        return "test_in_progress_see_all"
    }
}
