/*
 * Hilt_LoginActivity.inject casts the activity's generated component to this type to inject it.
 */
package io.fenmedor.features.auth.ui;

/**
 * Hilt injects LoginActivity's members through this method.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
