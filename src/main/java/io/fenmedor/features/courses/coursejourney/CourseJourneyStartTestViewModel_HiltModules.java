/*
 * Registers CourseJourneyStartTestViewModel with Hilt through two Dagger modules. BindsModule adds
 * the view model to the multibound ViewModel map under its fully qualified class name. KeyModule
 * adds that same class name to the multibound set of string keys.
 */
package io.fenmedor.features.courses.coursejourney;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseJourneyStartTestViewModel_HiltModules {
  private CourseJourneyStartTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.courses.coursejourney.CourseJourneyStartTestViewModel")
    public abstract ViewModel binds(CourseJourneyStartTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey in BindsModule, so both bindings refer to one entry.
      return "io.fenmedor.features.courses.coursejourney.CourseJourneyStartTestViewModel";
    }
  }
}
