/*
 * Supplies the onboarding view model's key string to Dagger through a shared, stateless factory
 * instance; get and the static provide both return the string from KeyModule.provide.
 */
package io.fenmedor.features.onboarding.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module method returns null, instead of passing null into the set.
    return Preconditions.checkNotNullFromProvides(OnboardingUIViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that creates the single instance lazily, once, when create first touches it.
   */
  private static final class InstanceHolder {
    private static final OnboardingUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
