/*
 * Keys for intent extras that the payment activities read.
 */
package io.fenmedor.features.monetisation.payment

object IntentConstants {
    const val productID = "productID"
    const val paymentMethod = "paymentMethod"
    const val webViewUrl = "webViewUrl"
}
