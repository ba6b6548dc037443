/*
 * Registers TestsEcatUIViewModel in Dagger multibindings. BindsModule maps it under its class-name
 * string, and KeyModule adds that same string to a set of String.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestsEcatUIViewModel_HiltModules {
  private TestsEcatUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's literal exactly, and renaming the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.ecat.ui.TestsEcatUIViewModel")
    public abstract ViewModel binds(TestsEcatUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.ecat.ui.TestsEcatUIViewModel";
    }
  }
}
