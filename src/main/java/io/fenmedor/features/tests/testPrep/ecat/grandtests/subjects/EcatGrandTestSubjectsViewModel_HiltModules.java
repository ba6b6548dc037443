/*
 * Registers EcatGrandTestSubjectsViewModel with the injector under its fully qualified class name
 * as a string key. BindsModule maps that key to the view model as a ViewModel, and KeyModule
 * contributes the same string to a set.
 */
package io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcatGrandTestSubjectsViewModel_HiltModules {
  /**
   * Private, so the outer class only groups the two modules and is never instantiated.
   */
  private EcatGrandTestSubjectsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects.EcatGrandTestSubjectsViewModel"
    )
    public abstract ViewModel binds(EcatGrandTestSubjectsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects.EcatGrandTestSubjectsViewModel";
    }
  }
}
