/*
 * Registers HomeScreenCourseJourneyUIViewModel with Hilt's view model lookup in two parts.
 * BindsModule puts it into a multibound ViewModel map under its full class name, and KeyModule
 * adds the same name to a multibound string set. Both strings must stay identical so that the set
 * entry names the map entry.
 */
package io.fenmedor.features.home.coursejourney.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeScreenCourseJourneyUIViewModel_HiltModules {
  private HomeScreenCourseJourneyUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body: Dagger reuses the view model's own binding as the map value.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.home.coursejourney.ui.HomeScreenCourseJourneyUIViewModel")
    public abstract ViewModel binds(HomeScreenCourseJourneyUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.home.coursejourney.ui.HomeScreenCourseJourneyUIViewModel";
    }
  }
}
