/*
 * Registers ProfileUIViewModel with Hilt's view model lookup. BindsModule adds the view model to a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings. Both literals must stay identical.
 */
package io.fenmedor.features.dashboard.profile.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileUIViewModel_HiltModules {
  private ProfileUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.dashboard.profile.ui.ProfileUIViewModel")
    public abstract ViewModel binds(ProfileUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.dashboard.profile.ui.ProfileUIViewModel";
    }
  }
}
