/*
 * Registers MdcatCoursesViewModel with Hilt. BindsModule puts the instance into the ViewModel map
 * under the class's fully qualified name, and KeyModule adds the same name to the key set. The two
 * literals must match exactly, or the key set and the map would disagree.
 */
package io.fenmedor.features.videolectures.testprep.subjects.mdcat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MdcatCoursesViewModel_HiltModules {
  private MdcatCoursesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.videolectures.testprep.subjects.mdcat.MdcatCoursesViewModel")
    public abstract ViewModel binds(MdcatCoursesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.videolectures.testprep.subjects.mdcat.MdcatCoursesViewModel";
    }
  }
}
