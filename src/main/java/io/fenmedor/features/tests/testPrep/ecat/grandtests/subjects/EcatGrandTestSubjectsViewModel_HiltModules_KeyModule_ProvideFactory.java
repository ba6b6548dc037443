/*
 * Exposes the KeyModule string for EcatGrandTestSubjectsViewModel as a Factory, with one shared
 * instance returned by create.
 */
package io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcatGrandTestSubjectsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcatGrandTestSubjectsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null. Its constant string is never null, so every call
    // returns the same key.
    return Preconditions.checkNotNullFromProvides(EcatGrandTestSubjectsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EcatGrandTestSubjectsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcatGrandTestSubjectsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
