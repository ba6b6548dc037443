/*
 * Supplies the MDCAT view model key string through KeyModule.provide, throwing
 * NullPointerException if it is null. create returns one shared stateless instance.
 */
package io.fenmedor.features.videolectures.testprep.subjects.mdcat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdcatCoursesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MdcatCoursesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MdcatCoursesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized lazily by the JVM on first access, so the singleton is created once and needs no
   * locking.
   */
  private static final class InstanceHolder {
    private static final MdcatCoursesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MdcatCoursesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
