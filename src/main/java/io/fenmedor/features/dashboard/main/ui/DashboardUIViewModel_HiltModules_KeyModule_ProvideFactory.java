/*
 * Supplies the DashboardUIViewModel key string to the injection graph through a single shared
 * factory. create() returns the instance held in InstanceHolder, which the JVM initialises on
 * first access. provide() delegates to KeyModule.provide() and throws NullPointerException if that
 * returns null.
 */
package io.fenmedor.features.dashboard.main.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
