/*
 * Adds AllCompletedTestsUIViewModel to the injection graph in two ways. BindsModule places it in a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * a set of strings.
 */
package io.fenmedor.features.tests.testPrep.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllCompletedTestsUIViewModel_HiltModules {
  /**
   * The outer class is never instantiated; it only groups the two modules.
   */
  private AllCompletedTestsUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here has to stay equal to the string KeyModule returns so that both entries refer to
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.ui.AllCompletedTestsUIViewModel")
    public abstract ViewModel binds(AllCompletedTestsUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.ui.AllCompletedTestsUIViewModel";
    }
  }
}
