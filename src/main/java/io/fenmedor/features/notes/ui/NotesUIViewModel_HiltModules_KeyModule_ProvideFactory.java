/*
 * Supplies the NotesUIViewModel class name key as a Dagger Factory of String, with get delegating
 * to the static provide.
 */
package io.fenmedor.features.notes.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotesUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes the constant through checkNotNullFromProvides, which throws if a provides method
   * returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotesUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotesUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotesUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
