/*
 * Supplies the question bank view model's key string to Dagger through a shared, stateless factory
 * instance; get and the static provide both return KeyModule.provide's string.
 */
package io.fenmedor.features.questionbank.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionBankUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionBankUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module method returns null, instead of letting null reach the
    // set.
    return Preconditions.checkNotNullFromProvides(QuestionBankUIViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that creates the single instance lazily, once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final QuestionBankUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionBankUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
