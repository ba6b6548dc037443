/*
 * The cast target Hilt_PaymentMethodsActivity uses to inject itself when its context becomes
 * available.
 */
package io.fenmedor.features.monetisation.payment;

/**
 * Hilt's injector for PaymentMethodsActivity; the component injects its members here.
 */
public interface PaymentMethodsActivity_GeneratedInjector {
  void injectPaymentMethodsActivity(PaymentMethodsActivity paymentMethodsActivity);
}
