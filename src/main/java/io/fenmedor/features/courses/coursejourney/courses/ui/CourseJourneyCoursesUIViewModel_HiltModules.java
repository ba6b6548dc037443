/*
 * Registers CourseJourneyCoursesUIViewModel for Hilt. BindsModule maps the class's full name to
 * the view model as a ViewModel, and KeyModule adds that same name to a string set.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui;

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
public final class CourseJourneyCoursesUIViewModel_HiltModules {
  private CourseJourneyCoursesUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string in KeyModule.provide() are separate literals that must both
     * equal the class's current qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.courses.coursejourney.courses.ui.CourseJourneyCoursesUIViewModel")
    public abstract ViewModel binds(CourseJourneyCoursesUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.courses.coursejourney.courses.ui.CourseJourneyCoursesUIViewModel";
    }
  }
}
