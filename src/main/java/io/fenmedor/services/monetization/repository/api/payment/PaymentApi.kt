/*
 * Retrofit interface for the payment back end: listing payment methods, requesting an order hash
 * and sending a Google Play purchase for verification. Each call suspends and returns the raw
 * Response, so callers must check the HTTP status and a possibly null body themselves, since error
 * codes don't throw.
 */
package io.fenmedor.services.monetization.repository.api.payment

import io.fenmedor.services.monetization.repository.api.payment.models.OrderHashRequest
import io.fenmedor.services.monetization.repository.api.payment.models.OrderHashResponse
import io.fenmedor.services.monetization.repository.api.payment.models.PaymentMethodsResponse
import io.fenmedor.services.monetization.repository.api.payment.models.PurchaseGoogleProductRequest
import io.fenmedor.services.monetization.repository.api.payment.models.PurchaseGoogleProductResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PaymentApi {

    @GET(PaymentConstants.paymentMethods)
    suspend fun getPaymentMethods(): Response<PaymentMethodsResponse>

    @POST(PaymentConstants.orderHash)
    suspend fun generateOrderHash(@Body model: OrderHashRequest): Response<OrderHashResponse>

    @POST(PaymentConstants.googlePlayVerification)
    suspend fun purchaseGoogleProduct(@Body model: PurchaseGoogleProductRequest): Response<PurchaseGoogleProductResponse>

}
