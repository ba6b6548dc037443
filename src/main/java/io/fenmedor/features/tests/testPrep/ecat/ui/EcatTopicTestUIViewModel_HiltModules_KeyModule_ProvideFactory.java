/*
 * Exposes KeyModule.provide() to Dagger as a Factory of String. A single instance, created lazily,
 * is shared by all create() callers.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcatTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcatTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // NullPointerException is thrown only if provide() returns null. Its constant literal rules
    // that out.
    return Preconditions.checkNotNullFromProvides(EcatTopicTestUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EcatTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcatTopicTestUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
