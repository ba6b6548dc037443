/*
 * Registers ScientificCalculatorViewModel with Hilt through two Dagger modules. BindsModule binds
 * the concrete view model as a ViewModel in a multibound map keyed by its fully qualified class
 * name, and KeyModule contributes that same name to a multibound string set.
 */
package io.fenmedor.features.calculator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScientificCalculatorViewModel_HiltModules {
  private ScientificCalculatorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.calculator.ScientificCalculatorViewModel")
    public abstract ViewModel binds(ScientificCalculatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character, or the set and the
      // map name different entries.
      return "io.fenmedor.features.calculator.ScientificCalculatorViewModel";
    }
  }
}
