/*
 * Supplies the ProfileUIViewModel key string to the injection graph through a single shared
 * factory. create() returns the instance held in InstanceHolder, which is initialised on first
 * access. provide() throws NullPointerException if KeyModule.provide() returns null.
 */
package io.fenmedor.features.dashboard.profile.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
