/*
 * Registers CourseJourneyViewModel with Hilt through two Dagger modules. BindsModule binds it as a
 * ViewModel in a multibound map keyed by its fully qualified class name. KeyModule adds that same
 * name to a multibound string set.
 */
package io.fenmedor.features.courses.coursejourney;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseJourneyViewModel_HiltModules {
  private CourseJourneyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.courses.coursejourney.CourseJourneyViewModel")
    public abstract ViewModel binds(CourseJourneyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on BindsModule.binds exactly, so the set and the map refer to one
      // view model.
      return "io.fenmedor.features.courses.coursejourney.CourseJourneyViewModel";
    }
  }
}
