/*
 * Exposes the view model's key string from KeyModule.provide to the Dagger graph as a
 * Factory<String>. create always returns one shared instance kept in InstanceHolder. get delegates
 * to the static provide, so both return the same string after the null check.
 */
package io.fenmedor.features.tests.topicalTest.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicalTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicalTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(TopicalTestScoreboardUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class once, on first use by create, so every caller gets this
     * same object.
     */
    private static final TopicalTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicalTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
