/*
 * Holds intent extra keys for the conversion-page screens and two WhatsApp support links, each
 * returned by a getter.
 */
package io.fenmedor.features.monetisation.conversionpage.constants

object ConversionPageConstants {
    /**
     * Each key's value is its own name.
     */
    const val productID = "productID"
    const val purchaseType = "purchaseType"
    const val subjectID = "subjectID"

    val whatsappUrl: String
        get() = "https://messaging.edu-platform.example/public/support/whatsapp"

    val whatsappPaymentUrl: String
        get() = "https://messaging.edu-platform.example/public/support/payment/whatsapp"
}
