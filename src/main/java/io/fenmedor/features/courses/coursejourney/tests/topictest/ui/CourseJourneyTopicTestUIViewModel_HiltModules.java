/*
 * Ties CourseJourneyTopicTestUIViewModel into Hilt's view model registration. BindsModule maps the
 * class-name key to the view model as a ViewModel, and KeyModule contributes that key to a set.
 * Moving or renaming the class means updating both string literals together.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseJourneyTopicTestUIViewModel_HiltModules {
  private CourseJourneyTopicTestUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicTestUIViewModel")
    public abstract ViewModel binds(CourseJourneyTopicTestUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicTestUIViewModel";
    }
  }
}
