package io.fenmedor.features.tests.testPrep;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardViewModel;

/**
 * Holds the modules that declare the bindings for the {@link EcatScoreboardViewModel}.
 */
public final class EcatScoreboardViewModel_HiltModules {
  private EcatScoreboardViewModel_HiltModules() {
  }

  /**
   * The module that contributes the key of the {@link EcatScoreboardViewModel} to a set.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule below, since the set and the map are matched by
      // this exact text.
      return "io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardViewModel";
    }
  }

  /**
   * The module that declares how the {@link EcatScoreboardViewModel} gets
   * bound into the map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardViewModel")
    public abstract ViewModel binds(EcatScoreboardViewModel viewModel);
  }
}
