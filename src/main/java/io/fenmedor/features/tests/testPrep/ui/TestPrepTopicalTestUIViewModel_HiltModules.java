/*
 * Hooks TestPrepTopicalTestUIViewModel into the graph in two ways. BindsModule maps its fully
 * qualified class name to the view model in a ViewModel map, and KeyModule adds the same name to a
 * string set.
 */
package io.fenmedor.features.tests.testPrep.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestPrepTopicalTestUIViewModel_HiltModules {
  /**
   * A private constructor, because only the nested modules are used and the holder itself is never
   * created.
   */
  private TestPrepTopicalTestUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay identical to the string KeyModule returns, so that both entries point to
     * this view model.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestUIViewModel")
    public abstract ViewModel binds(TestPrepTopicalTestUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestUIViewModel";
    }
  }
}
