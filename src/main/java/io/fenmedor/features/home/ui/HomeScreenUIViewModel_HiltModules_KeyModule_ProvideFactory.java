/*
 * Adapts KeyModule.provide to a Dagger Factory of String, so the view model's class name is added
 * to the multibound key set.
 */
package io.fenmedor.features.home.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance held by InstanceHolder, created lazily on first access; the
   * factory is stateless, so it is shared by all callers.
   */
  public static HomeScreenUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null; the constant it returns means the check always passes.
    return Preconditions.checkNotNullFromProvides(HomeScreenUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeScreenUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
