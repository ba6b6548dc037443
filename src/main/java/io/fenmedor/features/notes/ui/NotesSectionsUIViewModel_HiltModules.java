/*
 * Registers NotesSectionsUIViewModel with Hilt. BindsModule puts it into a map of ViewModel under
 * its fully qualified class name, and KeyModule adds the same name to a set of strings.
 */
package io.fenmedor.features.notes.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotesSectionsUIViewModel_HiltModules {
  private NotesSectionsUIViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.notes.ui.NotesSectionsUIViewModel")
    public abstract ViewModel binds(NotesSectionsUIViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used by the StringKey on BindsModule, so the two must change
     * together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.notes.ui.NotesSectionsUIViewModel";
    }
  }
}
