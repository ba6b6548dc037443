/*
 * Registers CourseJourneyTopicUIViewModel under its fully qualified class name. BindsModule adds
 * the view model to a map of ViewModel bindings keyed by that string, and KeyModule places the
 * same string in a set. The two literals have to match.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseJourneyTopicUIViewModel_HiltModules {
  private CourseJourneyTopicUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.courses.coursejourney.topics.ui.CourseJourneyTopicUIViewModel")
    public abstract ViewModel binds(CourseJourneyTopicUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.courses.coursejourney.topics.ui.CourseJourneyTopicUIViewModel";
    }
  }
}
