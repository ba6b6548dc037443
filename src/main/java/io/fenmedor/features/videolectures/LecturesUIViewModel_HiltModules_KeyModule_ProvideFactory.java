/*
 * Supplies the String key naming LecturesUIViewModel by delegating to KeyModule.provide and
 * rejecting a null result.
 */
package io.fenmedor.features.videolectures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LecturesUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LecturesUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LecturesUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LecturesUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LecturesUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
