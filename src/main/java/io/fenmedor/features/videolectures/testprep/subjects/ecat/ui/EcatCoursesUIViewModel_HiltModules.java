/*
 * Registers EcatCoursesUIViewModel with Hilt. BindsModule puts the instance into a map of
 * ViewModel keyed by the class's fully qualified name, and KeyModule adds that same name to a set
 * of keys. The two string literals must stay identical, or the key set and the map would disagree.
 */
package io.fenmedor.features.videolectures.testprep.subjects.ecat.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcatCoursesUIViewModel_HiltModules {
  private EcatCoursesUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.videolectures.testprep.subjects.ecat.ui.EcatCoursesUIViewModel")
    public abstract ViewModel binds(EcatCoursesUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.videolectures.testprep.subjects.ecat.ui.EcatCoursesUIViewModel";
    }
  }
}
