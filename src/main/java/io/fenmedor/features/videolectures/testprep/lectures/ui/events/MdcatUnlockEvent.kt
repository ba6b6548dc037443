/*
 * Analytics event named mdcat_unlock, carrying the caller-supplied source string as its only
 * field.
 */
package io.fenmedor.features.videolectures.testprep.lectures.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class MdcatUnlockEvent(
    val source: String
):EventModel() {
    override fun getEventName(): String = "mdcat_unlock"

}
