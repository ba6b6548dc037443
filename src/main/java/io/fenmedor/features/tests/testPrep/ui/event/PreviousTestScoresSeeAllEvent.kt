/*
 * Names the analytics event logged when the previous test scores list is expanded to show all of
 * them.
 */
package io.fenmedor.features.tests.testPrep.ui.event

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when the user opens all previous test scores.
 */
class PreviousTestScoresSeeAllEvent : EventModel() {

    override fun getEventName(): String {
        return "previous_test_scores_see_all"
    }
}
