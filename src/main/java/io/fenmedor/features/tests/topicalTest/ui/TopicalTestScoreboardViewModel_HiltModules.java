/*
 * Registers TopicalTestScoreboardViewModel with Dagger through two nested modules. BindsModule
 * maps the view model into a ViewModel map under its fully qualified class name. KeyModule adds
 * that same name to a string set. The two literals must stay identical.
 */
package io.fenmedor.features.tests.topicalTest.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopicalTestScoreboardViewModel_HiltModules {
  private TopicalTestScoreboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardViewModel")
    public abstract ViewModel binds(TopicalTestScoreboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the @StringKey on binds above; changing only one breaks the pairing
      // between the key set and the map.
      return "io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardViewModel";
    }
  }
}
