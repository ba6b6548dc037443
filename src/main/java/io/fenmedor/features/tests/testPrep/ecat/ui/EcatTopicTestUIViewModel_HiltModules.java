/*
 * Registers EcatTopicTestUIViewModel in Dagger multibindings. BindsModule maps it by its
 * class-name key, and KeyModule adds that key to a set of String.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcatTopicTestUIViewModel_HiltModules {
  private EcatTopicTestUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal KeyModule's literal, and both must change if the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.tests.testPrep.ecat.ui.EcatTopicTestUIViewModel")
    public abstract ViewModel binds(EcatTopicTestUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.tests.testPrep.ecat.ui.EcatTopicTestUIViewModel";
    }
  }
}
