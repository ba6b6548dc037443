/*
 * Registers CourseJourneyTestViewModel for Hilt by binding it into the ViewModel map under its
 * qualified name and adding that name to the key set.
 */
package io.fenmedor.features.courses.coursejourney.tests;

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
public final class CourseJourneyTestViewModel_HiltModules {
  private CourseJourneyTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.courses.coursejourney.tests.CourseJourneyTestViewModel")
    public abstract ViewModel binds(CourseJourneyTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the same text as the StringKey above, or the set entry and the map entry
     * stop naming the same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.courses.coursejourney.tests.CourseJourneyTestViewModel";
    }
  }
}
