/*
 * Supplies the String from NotificationViewModel_HiltModules.KeyModule.provide(). get() and the
 * static provide() both return it after a null check, and create() hands out one shared factory.
 */
package io.fenmedor.features.dashboard.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the NotificationViewModel key; create() always returns the same
 * instance.
 */
public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key from the module method right here, not downstream.
    return Preconditions.checkNotNullFromProvides(NotificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the singleton is created the first time create() runs.
   */
  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder class, and so builds the instance, once and thread-safely on
     * first access.
     */
    private static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
