/*
 * Wraps KeyModule.provide() for ScientificCalculatorViewModel in a Dagger Factory. get() delegates
 * to provide(), which rejects a null return through checkNotNullFromProvides. The lazily loaded
 * InstanceHolder class creates the single instance that every create() call returns.
 */
package io.fenmedor.features.calculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScientificCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScientificCalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScientificCalculatorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScientificCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScientificCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
