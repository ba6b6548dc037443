/*
 * Supplies the String key naming DoubtsViewModel by delegating to KeyModule.provide, and rejects a
 * null result.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoubtsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoubtsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance is shared, and it is created when InstanceHolder is first loaded by
    // this call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DoubtsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DoubtsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoubtsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
