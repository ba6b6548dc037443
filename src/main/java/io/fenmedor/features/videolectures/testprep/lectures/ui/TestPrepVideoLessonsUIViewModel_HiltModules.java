/*
 * Registers TestPrepVideoLessonsUIViewModel with Hilt through two modules. BindsModule contributes
 * the instance to a Map<String, ViewModel> under its fully qualified class name, and KeyModule
 * contributes that same name to a Set<String>. Renaming or moving the class requires updating both
 * literals together.
 */
package io.fenmedor.features.videolectures.testprep.lectures.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestPrepVideoLessonsUIViewModel_HiltModules {
  private TestPrepVideoLessonsUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepVideoLessonsUIViewModel")
    public abstract ViewModel binds(TestPrepVideoLessonsUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepVideoLessonsUIViewModel";
    }
  }
}
