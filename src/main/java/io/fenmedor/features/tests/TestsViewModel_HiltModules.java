/*
 * Registers TestsViewModel with Dagger multibindings. BindsModule adds it to a String-keyed map of
 * ViewModel bindings, and KeyModule adds the same key string to a set of Strings.
 */
package io.fenmedor.features.tests;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestsViewModel_HiltModules {
  private TestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.TestsViewModel")
    public abstract ViewModel binds(TestsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.TestsViewModel";
    }
  }
}
