/*
 * Registers DoubtSolveUIViewModel with Hilt: BindsModule binds it as a ViewModel in a map keyed by
 * its fully qualified class name, and KeyModule adds that same name to a set of strings. The
 * private constructors keep the holder class and both modules from being instantiated directly.
 */
package io.fenmedor.features.doubtsolve.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DoubtSolveUIViewModel_HiltModules {
  private DoubtSolveUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel")
    public abstract ViewModel binds(DoubtSolveUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel";
    }
  }
}
