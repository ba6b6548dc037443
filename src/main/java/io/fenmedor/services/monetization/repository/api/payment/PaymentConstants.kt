/*
 * Holds the payment base URL and endpoint paths, which are const so PaymentApi's annotations can
 * use them.
 */
package io.fenmedor.services.monetization.repository.api.payment

object PaymentConstants {
    val baseURL = "https://order.example/"

    const val paymentMethods = "payment/methods"


    const val orderHash = "hash/link"


    const val googlePlayVerification = "google"


}
