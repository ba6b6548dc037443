/*
 * Registers HomeScreenUIViewModel with Hilt's view model lookup. BindsModule places it into a
 * multibound ViewModel map keyed by its full class name, and KeyModule contributes that same
 * string to a multibound key set. The two literals must stay equal.
 */
package io.fenmedor.features.home.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeScreenUIViewModel_HiltModules {
  private HomeScreenUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract method needs no body, because Dagger reuses the view model's own binding as
     * the map value.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.home.ui.HomeScreenUIViewModel")
    public abstract ViewModel binds(HomeScreenUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.home.ui.HomeScreenUIViewModel";
    }
  }
}
