package io.fenmedor.features.videolectures.testprep.lectures.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class EcatUnlockEvent(
    val source: String
):EventModel() {
    /**
     * Fixed name under which analytics records every ECAT unlock.
     */
    override val eventName: String
        get() = "ecat_unlock"

}
