/*
 * Event model that holds one doubt name, reported under the fixed event name doubt_solve_star.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import androidx.annotation.Keep
import io.fenmedor.services.analytics.models.EventModel

@Keep
data class DoubtSolveStarEvent(
     val doubt_name: String,
) : EventModel() {
    override fun getEventName() = "doubt_solve_star"
}
