/*
 * Registers HomeScreenViewModel with Hilt's view model multibindings: BindsModule places it in the
 * ViewModel map under its fully qualified class name, and KeyModule contributes that name to a
 * string set. Both strings must track the class's actual package and name.
 */
package io.fenmedor.features.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeScreenViewModel_HiltModules {
  private HomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.home.HomeScreenViewModel")
    public abstract ViewModel binds(HomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "io.fenmedor.features.home.HomeScreenViewModel";
    }
  }
}
