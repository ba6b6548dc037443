/*
 * Analytics event that names itself ecat_upgrade_video and adds no fields.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

class EcatUpgradeVideoEvent : EventModel() {
    override fun getEventName() = "ecat_upgrade_video"
}
