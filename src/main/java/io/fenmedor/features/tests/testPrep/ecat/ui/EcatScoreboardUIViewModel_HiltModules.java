/*
 * Registers EcatScoreboardUIViewModel in Dagger multibindings. BindsModule maps it under its fully
 * qualified class-name string, and KeyModule puts that same string into a set of String.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcatScoreboardUIViewModel_HiltModules {
  private EcatScoreboardUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's literal must match. Renaming or moving the class requires updating
     * both.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.ecat.ui.EcatScoreboardUIViewModel")
    public abstract ViewModel binds(EcatScoreboardUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.ecat.ui.EcatScoreboardUIViewModel";
    }
  }
}
