/*
 * Registers DoubtsUIViewModel with Hilt's view model multibindings: BindsModule adds it to a map
 * of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings. Both literals repeat the class name, so moving or renaming the class means
 * updating both.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DoubtsUIViewModel_HiltModules {
  private DoubtsUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtsUIViewModel")
    public abstract ViewModel binds(DoubtsUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtsUIViewModel";
    }
  }
}
