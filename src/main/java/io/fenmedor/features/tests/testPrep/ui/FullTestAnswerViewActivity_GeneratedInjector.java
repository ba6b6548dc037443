/*
 * The activity's component is cast to this interface so one call fills its fields.
 */
package io.fenmedor.features.tests.testPrep.ui;

/**
 * Hilt injects FullTestAnswerViewActivity's members through this method.
 */
public interface FullTestAnswerViewActivity_GeneratedInjector {
  void injectFullTestAnswerViewActivity(FullTestAnswerViewActivity fullTestAnswerViewActivity);
}
