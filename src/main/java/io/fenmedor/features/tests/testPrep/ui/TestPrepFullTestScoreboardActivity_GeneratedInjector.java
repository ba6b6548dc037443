/*
 * Declares the single method through which the full test scoreboard screen receives its injected
 * fields.
 */
package io.fenmedor.features.tests.testPrep.ui;

/**
 * Hilt injects TestPrepFullTestScoreboardActivity's members through this method.
 */
public interface TestPrepFullTestScoreboardActivity_GeneratedInjector {
  void injectTestPrepFullTestScoreboardActivity(TestPrepFullTestScoreboardActivity testPrepFullTestScoreboardActivity);
}
