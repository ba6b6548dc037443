/*
 * Declares the one method through which the Hilt component fills NotificationsActivity's injected
 * fields.
 */
package io.fenmedor.features.dashboard.notification.ui;

/**
 * Hilt injects NotificationsActivity's members through this method.
 */
public interface NotificationsActivity_GeneratedInjector {
  void injectNotificationsActivity(NotificationsActivity notificationsActivity);
}
