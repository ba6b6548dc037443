/*
 * Declares one method that takes a QuestionBankPaperActivity and injects its dependencies.
 */
package io.fenmedor.features.questionbank.ui;

public interface QuestionBankPaperActivity_GeneratedInjector {
  void injectQuestionBankPaperActivity(QuestionBankPaperActivity questionBankPaperActivity);
}
