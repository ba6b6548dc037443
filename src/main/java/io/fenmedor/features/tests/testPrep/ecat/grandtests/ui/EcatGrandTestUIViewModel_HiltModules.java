/*
 * Registers EcatGrandTestUIViewModel in two Dagger multibindings. BindsModule puts it into a
 * String-keyed map of ViewModel, and KeyModule adds the same key to a set of String.
 */
package io.fenmedor.features.tests.testPrep.ecat.grandtests.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcatGrandTestUIViewModel_HiltModules {
  private EcatGrandTestUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string exactly. If the class is renamed or moved, both
     * literals must change together.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.ecat.grandtests.ui.EcatGrandTestUIViewModel")
    public abstract ViewModel binds(EcatGrandTestUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.ecat.grandtests.ui.EcatGrandTestUIViewModel";
    }
  }
}
