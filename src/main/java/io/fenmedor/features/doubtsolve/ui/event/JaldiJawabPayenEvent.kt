/*
 * Analytics event "jaldi_jawab_payen"; it carries no fields, only the name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class JaldiJawabPayenEvent : EventModel() {
    override fun getEventName(): String = "jaldi_jawab_payen"
}
