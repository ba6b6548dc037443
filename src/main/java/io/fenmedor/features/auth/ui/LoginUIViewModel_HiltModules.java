/*
 * Registers LoginUIViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a multibound ViewModel map keyed by its fully qualified class name. KeyModule adds that
 * same name to a multibound set of strings.
 */
package io.fenmedor.features.auth.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginUIViewModel_HiltModules {
  private LoginUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.auth.ui.LoginUIViewModel")
    public abstract ViewModel binds(LoginUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule so the set entry names the same map key.
      return "io.fenmedor.features.auth.ui.LoginUIViewModel";
    }
  }
}
