package io.fenmedor.features.videolectures.testprep.lectures.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the modules that declare the bindings for the {@link TestPrepLecturesUIViewModel}.
 */
public final class TestPrepLecturesUIViewModel_HiltModules {
  private TestPrepLecturesUIViewModel_HiltModules() {
  }

  /**
   * The module that contributes the key of the {@link TestPrepLecturesUIViewModel} to a set.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or this view model cannot be resolved
      // from the map.
      return "io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepLecturesUIViewModel";
    }
  }

  /**
   * The module that declares how the {@link TestPrepLecturesUIViewModel} gets
   * bound into the map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepLecturesUIViewModel")
    public abstract ViewModel binds(TestPrepLecturesUIViewModel viewModel);
  }
}
