/*
 * Gson-mapped payment method entry; the JSON key "operator" is read into operatorName.
 */
package io.fenmedor.services.monetization.repository.api.payment.models

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("method")
    val method: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("operator")
    val operatorName: String,
)
