/*
 * Registers TestMdcatUiViewModel with the injection graph through two modules. BindsModule puts
 * the view model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds
 * that same name to a string set.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestMdcatUiViewModel_HiltModules {
  /**
   * The private constructor means the holder is never instantiated; only its nested modules are
   * used.
   */
  private TestMdcatUiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay identical to the one KeyModule returns, because both name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.mdcat.ui.TestMdcatUiViewModel")
    public abstract ViewModel binds(TestMdcatUiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.mdcat.ui.TestMdcatUiViewModel";
    }
  }
}
