/*
 * Hands KeyModule's key string for TopicalTestScoreboardViewModel to Dagger as a Factory<String>.
 * create returns a single lazily built instance, and get and provide both yield the checked
 * string.
 */
package io.fenmedor.features.tests.topicalTest.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicalTestScoreboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicalTestScoreboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The call throws instead of returning null if provide ever yields null.
    return Preconditions.checkNotNullFromProvides(TopicalTestScoreboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, the first time create reads INSTANCE, so concurrent
   * first calls still see one object.
   */
  private static final class InstanceHolder {
    private static final TopicalTestScoreboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicalTestScoreboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
