/*
 * Supplies the TestPrepLectureUIViewModel key string to the Dagger graph as a Factory<String>.
 * create returns one instance built lazily through InstanceHolder. get and provide return the same
 * checked string.
 */
package io.fenmedor.features.videolectures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestPrepLectureUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestPrepLectureUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws when the @Provides method returns null, so the key
    // set never contains null.
    return Preconditions.checkNotNullFromProvides(TestPrepLectureUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestPrepLectureUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestPrepLectureUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
