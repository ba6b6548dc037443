/*
 * Dagger factory for KeyModule's string. get() delegates to provide(), which returns
 * KeyModule.provide() after checkNotNullFromProvides rejects a null value with
 * NullPointerException.
 */
package io.fenmedor.features.tests.testPrep.mdcat.topictest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdcatTopicTestsUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MdcatTopicTestsUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MdcatTopicTestsUIViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder postpones creating the one shared factory until create() is first called,
   * and JVM class initialization guarantees that this happens only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final MdcatTopicTestsUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MdcatTopicTestsUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
