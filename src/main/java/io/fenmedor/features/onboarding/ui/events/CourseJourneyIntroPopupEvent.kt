package io.fenmedor.features.onboarding.ui.events

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when "I understand" is tapped on the course-journey greeting of onboarding.
 */
class CourseJourneyIntroPopupEvent : EventModel() {
    override fun getEventName(): String {
        return "course_journey_intro_popup"
    }
}
