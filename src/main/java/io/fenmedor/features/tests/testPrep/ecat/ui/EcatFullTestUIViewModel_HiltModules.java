/*
 * Registers EcatFullTestUIViewModel in Dagger multibindings. BindsModule maps the ViewModel under
 * its class-name key, and KeyModule adds that same key to a set of String.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcatFullTestUIViewModel_HiltModules {
  private EcatFullTestUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string in KeyModule.provide() must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.ecat.ui.EcatFullTestUIViewModel")
    public abstract ViewModel binds(EcatFullTestUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.ecat.ui.EcatFullTestUIViewModel";
    }
  }
}
