/*
 * Wraps KeyModule.provide in a Dagger Factory of String, backed by one lazily created instance
 * held in InstanceHolder and returned by every call to create. get and provide both yield the
 * class-name key, and checkNotNullFromProvides raises an exception if the module ever returns
 * null.
 */
package io.fenmedor.features.doubtsolve.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoubtSolveUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoubtSolveUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DoubtSolveUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DoubtSolveUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoubtSolveUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
