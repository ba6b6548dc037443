/*
 * Exposes the LoginUIViewModel key string as a Dagger Factory. get() and provide() both call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws if that
 * method returned null. create() hands back one shared instance held by InstanceHolder.
 */
package io.fenmedor.features.auth.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
