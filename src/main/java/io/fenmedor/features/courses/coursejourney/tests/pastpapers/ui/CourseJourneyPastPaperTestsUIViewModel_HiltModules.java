/*
 * Registers CourseJourneyPastPaperTestsUIViewModel with Hilt in two places. BindsModule puts it
 * into a string-keyed map of ViewModel bindings, and KeyModule adds the same string to a set of
 * keys. Both literals must stay equal to the class's fully qualified name.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseJourneyPastPaperTestsUIViewModel_HiltModules {
  private CourseJourneyPastPaperTestsUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyPastPaperTestsUIViewModel")
    public abstract ViewModel binds(CourseJourneyPastPaperTestsUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyPastPaperTestsUIViewModel";
    }
  }
}
