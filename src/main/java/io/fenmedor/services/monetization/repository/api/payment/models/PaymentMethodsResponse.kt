/*
 * Names a list of PaymentMethod so a JSON array parses straight into it.
 */
package io.fenmedor.services.monetization.repository.api.payment.models

class PaymentMethodsResponse : ArrayList<PaymentMethod>()
