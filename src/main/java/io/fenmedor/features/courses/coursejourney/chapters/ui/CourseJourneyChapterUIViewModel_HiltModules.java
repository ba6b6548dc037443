/*
 * Registers CourseJourneyChapterUIViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a ViewModel map keyed by the class's full name, and KeyModule adds that same name
 * to a string set.
 */
package io.fenmedor.features.courses.coursejourney.chapters.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseJourneyChapterUIViewModel_HiltModules {
  private CourseJourneyChapterUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide() must both equal the class's
     * qualified name, so moving or renaming the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.courses.coursejourney.chapters.ui.CourseJourneyChapterUIViewModel")
    public abstract ViewModel binds(CourseJourneyChapterUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.courses.coursejourney.chapters.ui.CourseJourneyChapterUIViewModel";
    }
  }
}
