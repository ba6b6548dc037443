/*
 * Maps an API PaymentMethod to a display model and passes its text fields through unchanged.
 */
package io.fenmedor.services.monetization.models

import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.repository.api.payment.models.PaymentMethod

data class PaymentMethodModel(
    val method: String,
    val icon: String,
    val operatorName: String,
    val availabilityModel: AvailabilityModel,
) {
    constructor(model: PaymentMethod) : this(
        model.method,
        model.icon,
        model.operatorName,
        AvailabilityModel.toAvailability(model.isActive)
    )
}
