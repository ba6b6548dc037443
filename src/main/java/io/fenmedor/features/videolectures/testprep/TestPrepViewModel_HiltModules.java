/*
 * Registers TestPrepViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * instance in a Map<String, ViewModel>, and KeyModule adds the same name to a Set<String>. The two
 * literals must match exactly for the entries to pair.
 */
package io.fenmedor.features.videolectures.testprep;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestPrepViewModel_HiltModules {
  private TestPrepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.videolectures.testprep.TestPrepViewModel")
    public abstract ViewModel binds(TestPrepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.videolectures.testprep.TestPrepViewModel";
    }
  }
}
