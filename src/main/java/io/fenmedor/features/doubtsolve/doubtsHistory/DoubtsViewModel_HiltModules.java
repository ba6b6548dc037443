package io.fenmedor.features.doubtsolve.doubtsHistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the modules that declare the bindings for the {@link DoubtsViewModel}.
 */
public final class DoubtsViewModel_HiltModules {
  private DoubtsViewModel_HiltModules() {
  }

  /**
   * The module that contributes the key of the {@link DoubtsViewModel} to a set.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the map key declared in BindsModule exactly, or the view model is
      // not found at lookup.
      return "io.fenmedor.features.doubtsolve.doubtsHistory.DoubtsViewModel";
    }
  }

  /**
   * The module that declares how the {@link DoubtsViewModel} gets
   * bound into the map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.doubtsolve.doubtsHistory.DoubtsViewModel")
    public abstract ViewModel binds(DoubtsViewModel viewModel);
  }
}
