/*
 * Supplies the diagnostic test view model's key string to Dagger through one shared, stateless
 * factory; get and the static provide both return KeyModule.provide's string.
 */
package io.fenmedor.features.tests.diagnostictests.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiagnosticTestUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiagnosticTestUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module method returns null, instead of letting null reach the
    // set.
    return Preconditions.checkNotNullFromProvides(DiagnosticTestUIViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that creates the single instance lazily, once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final DiagnosticTestUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosticTestUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
