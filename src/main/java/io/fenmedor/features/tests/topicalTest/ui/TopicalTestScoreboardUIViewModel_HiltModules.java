/*
 * Registers TopicalTestScoreboardUIViewModel with Dagger through two nested modules. BindsModule
 * puts the view model into a multibound map of ViewModel, keyed by its fully qualified class name.
 * KeyModule adds the same name to a multibound set of strings. The two strings are identical and
 * must be changed together.
 */
package io.fenmedor.features.tests.topicalTest.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopicalTestScoreboardUIViewModel_HiltModules {
  /**
   * The private constructor stops the outer class from being created; it only groups the two
   * modules.
   */
  private TopicalTestScoreboardUIViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardUIViewModel")
    public abstract ViewModel binds(TopicalTestScoreboardUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardUIViewModel";
    }
  }
}
