/*
 * Adds HomeScreenTraditionalUIViewModel to Hilt's view model registry. BindsModule maps its full
 * class name to the instance in a multibound ViewModel map, and KeyModule contributes the same
 * name to a multibound set of keys. The two strings must match exactly.
 */
package io.fenmedor.features.home.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeScreenTraditionalUIViewModel_HiltModules {
  private HomeScreenTraditionalUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger uses the view model's existing binding as this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.home.ui.HomeScreenTraditionalUIViewModel")
    public abstract ViewModel binds(HomeScreenTraditionalUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.home.ui.HomeScreenTraditionalUIViewModel";
    }
  }
}
