/*
 * Analytics event whose overridden name is the constant mdcat_upgrade_video.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

class MdcatUpgradeVideoEvent : EventModel() {
    override fun getEventName() = "mdcat_upgrade_video"
}
