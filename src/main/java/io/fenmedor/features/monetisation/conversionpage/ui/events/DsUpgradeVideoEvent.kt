/*
 * Analytics event whose only override fixes its name to ds_upgrade_video.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

class DsUpgradeVideoEvent : EventModel() {
    override fun getEventName() = "ds_upgrade_video"
}
