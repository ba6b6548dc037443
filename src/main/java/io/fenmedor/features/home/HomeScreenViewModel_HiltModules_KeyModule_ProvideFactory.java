/*
 * Adapts KeyModule.provide into a Dagger Factory of String with one stateless shared instance,
 * created on the first create call through the InstanceHolder idiom. provide passes the module's
 * result through checkNotNullFromProvides, so a null key fails with an exception.
 */
package io.fenmedor.features.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
