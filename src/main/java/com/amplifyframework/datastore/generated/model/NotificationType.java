/*
 * Names the three notification channels: email, SMS and push.
 */
package com.amplifyframework.datastore.generated.model;

public enum NotificationType {
  EMAIL_NOTIFICATION,
  SMS_NOTIFICATION,
  PUSH_NOTIFICATION
}
