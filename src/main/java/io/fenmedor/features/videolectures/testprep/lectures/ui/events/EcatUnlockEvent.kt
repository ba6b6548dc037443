/*
 * Analytics event named ecat_unlock, carrying the caller-supplied source string.
 */
package io.fenmedor.features.videolectures.testprep.lectures.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class EcatUnlockEvent(
    val source: String
):EventModel() {
    override fun getEventName(): String = "ecat_unlock"

}
