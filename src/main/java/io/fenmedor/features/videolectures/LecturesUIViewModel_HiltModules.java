package io.fenmedor.features.videolectures;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the modules that declare the bindings for the {@link LecturesUIViewModel}.
 */
public final class LecturesUIViewModel_HiltModules {
  private LecturesUIViewModel_HiltModules() {
  }

  /**
   * The module that contributes the key of the {@link LecturesUIViewModel} to a set.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character so the key set and view
      // model map line up.
      return "io.fenmedor.features.videolectures.LecturesUIViewModel";
    }
  }

  /**
   * The module that declares how the {@link LecturesUIViewModel} gets
   * bound into the map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.videolectures.LecturesUIViewModel")
    public abstract ViewModel binds(LecturesUIViewModel viewModel);
  }
}
