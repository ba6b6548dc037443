/*
 * Creates NotificationViewModel instances from one NotificationsService provider. create() wraps
 * the provider once. Each get() then resolves the provider afresh and hands the service to
 * newInstance(), which calls the constructor, so every get() returns a new view model.
 */
package io.fenmedor.features.dashboard.notification;

import dagger.internal.Factory;

import io.fenmedor.services.notifications.NotificationsService;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationsService> serviceProvider;

  public NotificationViewModel_Factory(Provider<NotificationsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(serviceProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationsService> serviceProvider) {
    return new NotificationViewModel_Factory(serviceProvider);
  }

  public static NotificationViewModel newInstance(NotificationsService service) {
    return new NotificationViewModel(service);
  }
}
