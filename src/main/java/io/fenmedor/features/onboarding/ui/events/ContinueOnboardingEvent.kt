/*
 * Event model carrying board, grade and a nullable subject group, reported under one fixed name.
 */
package io.fenmedor.features.onboarding.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class ContinueOnboardingEvent(
    val board : String,
    val grade : String,
    val subject_group : String?
) : EventModel() {
    /**
     * Same name for every instance, whatever the field values.
     */
    override fun getEventName(): String = "continue_onboarding_details"
}
