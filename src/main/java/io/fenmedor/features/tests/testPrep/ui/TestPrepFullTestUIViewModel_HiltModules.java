/*
 * Registers TestPrepFullTestUIViewModel through two modules. BindsModule binds it into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package io.fenmedor.features.tests.testPrep.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestPrepFullTestUIViewModel_HiltModules {
  /**
   * The outer class is a grouping holder and is never instantiated.
   */
  private TestPrepFullTestUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string exactly, because both refer to this one view model.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestUIViewModel")
    public abstract ViewModel binds(TestPrepFullTestUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestUIViewModel";
    }
  }
}
