/*
 * Provides the view model's key string from one shared factory object. create returns a lazily
 * built instance, and get and provide both return KeyModule.provide() after a non-null check.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestMdcatUiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestMdcatUiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, and the language's class-initialisation rules
    // make the single instance safe to create across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(TestMdcatUiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestMdcatUiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestMdcatUiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
