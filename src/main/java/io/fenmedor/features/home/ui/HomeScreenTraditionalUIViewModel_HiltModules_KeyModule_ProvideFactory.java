/*
 * Presents KeyModule.provide as a Dagger Factory of String, which feeds the view model's class
 * name into the multibound key set.
 */
package io.fenmedor.features.home.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenTraditionalUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns a single instance, created when the nested holder class first loads; since the factory
   * has no fields, it can be shared freely.
   */
  public static HomeScreenTraditionalUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the @Provides method yields null, which the constant it returns never does.
    return Preconditions.checkNotNullFromProvides(HomeScreenTraditionalUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeScreenTraditionalUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenTraditionalUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
