/*
 * Turns a purchase type string into one of two purchase models.
 */
package io.fenmedor.features.monetisation.conversionpage.constants

enum class PurchaseTypeModel {
    ONE_TIME, RECURRING;

    companion object {
        fun toModel(type:String): PurchaseTypeModel {
            // Only the exact string ONE_TIME gives ONE_TIME; any other value, including empty or
            // lowercase, gives RECURRING.
            return when (type) {
                "ONE_TIME" -> {
                    ONE_TIME
                }
                else -> {
                    RECURRING
                }
            }
        }
    }
}
