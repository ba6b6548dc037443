/*
 * Exposes KeyModule.provide as a Dagger Factory of String through a single shared factory, since
 * it holds no state. provide turns a null result into an exception via checkNotNullFromProvides,
 * and the nested InstanceHolder defers creating the shared instance until create is first called.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoubtsUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoubtsUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DoubtsUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DoubtsUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoubtsUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
