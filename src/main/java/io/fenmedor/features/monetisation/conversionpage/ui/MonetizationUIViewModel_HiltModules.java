/*
 * Registers MonetizationUIViewModel with Hilt through two Dagger modules. BindsModule adds it to a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package io.fenmedor.features.monetisation.conversionpage.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MonetizationUIViewModel_HiltModules {
  private MonetizationUIViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string returned by KeyModule.provide, so renaming or moving
     * the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.monetisation.conversionpage.ui.MonetizationUIViewModel")
    public abstract ViewModel binds(MonetizationUIViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.monetisation.conversionpage.ui.MonetizationUIViewModel";
    }
  }
}
