/*
 * Registers NotificationViewModel with Hilt's view model lookup. BindsModule adds the view model
 * to a map of ViewModel under its fully qualified class name, and KeyModule adds the same name to
 * a set of strings. The two literals must match exactly for the set and the map to line up.
 */
package io.fenmedor.features.dashboard.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.dashboard.notification.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.dashboard.notification.NotificationViewModel";
    }
  }
}
