/*
 * Registers TestPrepLectureUIViewModel with Dagger through two nested modules. BindsModule places
 * the view model into a multibound ViewModel map keyed by its fully qualified class name.
 * KeyModule contributes the same name to a multibound string set. The two literals must match.
 */
package io.fenmedor.features.videolectures;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestPrepLectureUIViewModel_HiltModules {
  private TestPrepLectureUIViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.videolectures.TestPrepLectureUIViewModel")
    public abstract ViewModel binds(TestPrepLectureUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the @StringKey on binds; renaming or moving the class means updating both
      // strings.
      return "io.fenmedor.features.videolectures.TestPrepLectureUIViewModel";
    }
  }
}
