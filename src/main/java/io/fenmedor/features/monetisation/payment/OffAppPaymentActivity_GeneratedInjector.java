/*
 * Hilt_OffAppPaymentActivity casts its component to this interface to inject the activity's
 * members, once per instance.
 */
package io.fenmedor.features.monetisation.payment;

/**
 * Hilt's injector for OffAppPaymentActivity; the component injects its members here.
 */
public interface OffAppPaymentActivity_GeneratedInjector {
  void injectOffAppPaymentActivity(OffAppPaymentActivity offAppPaymentActivity);
}
