/*
 * Declares the method Hilt calls to inject dependencies into an OtpActivity.
 */
package io.fenmedor.features.auth.ui;

public interface OtpActivity_GeneratedInjector {
  void injectOtpActivity(OtpActivity otpActivity);
}
