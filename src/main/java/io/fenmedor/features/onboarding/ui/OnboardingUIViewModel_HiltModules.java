/*
 * Registers OnboardingUIViewModel with Dagger multibindings in two parts that share one key
 * string. BindsModule puts the view model into a String-keyed map of ViewModel bindings, and
 * KeyModule adds the same string to a set of Strings.
 */
package io.fenmedor.features.onboarding.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingUIViewModel_HiltModules {
  private OnboardingUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.onboarding.ui.OnboardingUIViewModel")
    public abstract ViewModel binds(OnboardingUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.onboarding.ui.OnboardingUIViewModel";
    }
  }
}
