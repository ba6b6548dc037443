/*
 * Supplies the view model key string from KeyModule as a Factory, through one shared factory
 * instance.
 */
package io.fenmedor.features.tests.fullTest.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first create call, and class initialization runs only
    // once, so every caller gets the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FullTestScoreboardUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FullTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullTestScoreboardUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
