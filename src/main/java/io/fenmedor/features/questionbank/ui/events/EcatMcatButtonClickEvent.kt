/*
 * Analytics event defined only by its name, reported through the EventModel base.
 */
package io.fenmedor.features.questionbank.ui.events

import io.fenmedor.services.analytics.models.EventModel

class EcatMcatButtonClickEvent : EventModel() {
    override fun getEventName() = "ecatmcat_button_click_pp"
}
