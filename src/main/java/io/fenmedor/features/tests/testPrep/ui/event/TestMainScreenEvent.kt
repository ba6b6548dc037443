/*
 * Names the analytics event logged when the main tests screen is shown.
 */
package io.fenmedor.features.tests.testPrep.ui.event

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when the tests tab opens.
 */
class TestMainScreenEvent : EventModel() {

    override fun getEventName(): String {
        return "test_main_screen"
    }
}
