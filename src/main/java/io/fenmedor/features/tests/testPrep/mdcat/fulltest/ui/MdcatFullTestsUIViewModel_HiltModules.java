/*
 * Registers MdcatFullTestsUIViewModel for lookup by string key. KeyModule adds the class's fully
 * qualified name to a string set, and BindsModule places the view model in a map under that same
 * string, so the two literals must stay identical and match the class's real name.
 */
package io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MdcatFullTestsUIViewModel_HiltModules {
  private MdcatFullTestsUIViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.MdcatFullTestsUIViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.MdcatFullTestsUIViewModel")
    public abstract ViewModel binds(MdcatFullTestsUIViewModel vm);
  }
}
