/*
 * An EventModel that adds only a fixed event name and no fields of its own, so every send looks
 * the same.
 */
package io.fenmedor.features.dashboard.coins.event

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when the home screen's "start learning" button of the empty resume-learning card is tapped.
 */
class ResumeLearningEmptyStateCtaEvent : EventModel() {
    override fun getEventName(): String = "resume_learning_empty_state_cta"
}
