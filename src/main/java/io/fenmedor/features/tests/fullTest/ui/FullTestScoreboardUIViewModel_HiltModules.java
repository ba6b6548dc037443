/*
 * Registers FullTestScoreboardUIViewModel with the injector under one string key in two places:
 * BindsModule puts the view model into a map of ViewModel bindings, and KeyModule adds the key to
 * a set of strings.
 */
package io.fenmedor.features.tests.fullTest.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FullTestScoreboardUIViewModel_HiltModules {
  private FullTestScoreboardUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "io.fenmedor.features.tests.fullTest.ui.FullTestScoreboardUIViewModel"
    )
    public abstract ViewModel binds(FullTestScoreboardUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, or the set entry
      // and the map entry would name different view models.
      return "io.fenmedor.features.tests.fullTest.ui.FullTestScoreboardUIViewModel";
    }
  }
}
