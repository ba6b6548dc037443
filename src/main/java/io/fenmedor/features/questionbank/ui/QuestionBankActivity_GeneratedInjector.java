/*
 * Declares one method that takes a QuestionBankActivity and injects its dependencies.
 */
package io.fenmedor.features.questionbank.ui;

public interface QuestionBankActivity_GeneratedInjector {
  void injectQuestionBankActivity(QuestionBankActivity questionBankActivity);
}
