/*
 * Supplies the ECAT view model key string through KeyModule.provide, throwing NullPointerException
 * if it returns null. The factory holds no state, so create hands out one shared instance.
 */
package io.fenmedor.features.videolectures.testprep.subjects.ecat.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcatCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcatCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EcatCoursesUIViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, which gives lazy, thread-safe
   * singleton creation without locking.
   */
  private static final class InstanceHolder {
    private static final EcatCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcatCoursesUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
