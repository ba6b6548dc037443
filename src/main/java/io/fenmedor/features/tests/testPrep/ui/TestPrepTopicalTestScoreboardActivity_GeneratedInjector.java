/*
 * Declares the single method through which the topical test scoreboard screen receives its
 * injected fields.
 */
package io.fenmedor.features.tests.testPrep.ui;

/**
 * Hilt injects TestPrepTopicalTestScoreboardActivity's members through this method.
 */
public interface TestPrepTopicalTestScoreboardActivity_GeneratedInjector {
  void injectTestPrepTopicalTestScoreboardActivity(TestPrepTopicalTestScoreboardActivity testPrepTopicalTestScoreboardActivity);
}
