/*
 * Registers CourseJourneyLectureUIViewModel with Hilt in two matching ways. BindsModule puts the
 * instance into a Map<String, ViewModel> keyed by the class's full name, and KeyModule adds that
 * same name to a Set<String>. The two literals are identical, and renaming or moving the class
 * means updating both together.
 */
package io.fenmedor.features.videolectures.coursejourney.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseJourneyLectureUIViewModel_HiltModules {
  private CourseJourneyLectureUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel")
    public abstract ViewModel binds(CourseJourneyLectureUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel";
    }
  }
}
