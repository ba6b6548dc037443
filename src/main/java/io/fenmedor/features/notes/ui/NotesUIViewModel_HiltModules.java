/*
 * Registers NotesUIViewModel with Hilt. BindsModule adds it to a map of ViewModel keyed by its
 * fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package io.fenmedor.features.notes.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotesUIViewModel_HiltModules {
  private NotesUIViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.notes.ui.NotesUIViewModel")
    public abstract ViewModel binds(NotesUIViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the StringKey text used on BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.notes.ui.NotesUIViewModel";
    }
  }
}
