package io.fenmedor.features.tests.topicalTest.ui;

/**
 * Hilt injects TopicalTestAnswerViewActivity's members through this method.
 */
public interface TopicalTestAnswerViewActivity_GeneratedInjector {
  void injectTopicalTestAnswerViewActivity(TopicalTestAnswerViewActivity topicalTestAnswerViewActivity);
}
