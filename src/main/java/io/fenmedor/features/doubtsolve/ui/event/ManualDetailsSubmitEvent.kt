/*
 * Analytics event for submitting manual details, carrying six text fields, including the user's
 * email and name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class ManualDetailsSubmitEvent(
    val auto_to_manual: String,
    val subject: String,
    val grade: String,
    val email: String,
    val board: String,
    val name: String
) : EventModel() {
    override fun getEventName(): String = "manual_details_submit"
}
