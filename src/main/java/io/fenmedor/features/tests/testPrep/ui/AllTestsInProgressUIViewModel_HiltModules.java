/*
 * Wires AllTestsInProgressUIViewModel into the graph. BindsModule maps its fully qualified class
 * name to the view model in a ViewModel map, and KeyModule adds that same name to a string set.
 */
package io.fenmedor.features.tests.testPrep.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllTestsInProgressUIViewModel_HiltModules {
  /**
   * A private constructor; only the nested modules are used, never an instance of this class.
   */
  private AllTestsInProgressUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to KeyModule's returned string, because both identify the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.ui.AllTestsInProgressUIViewModel")
    public abstract ViewModel binds(AllTestsInProgressUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.ui.AllTestsInProgressUIViewModel";
    }
  }
}
