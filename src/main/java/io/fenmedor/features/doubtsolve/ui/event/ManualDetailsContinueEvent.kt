/*
 * Analytics event for continuing from manual details, with subject, grade and the auto_to_manual
 * value.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class ManualDetailsContinueEvent(
    val subject: String,
    val grade: String,
    val auto_to_manual: String
) : EventModel() {
    override fun getEventName(): String = "manual_details_continue"
}
