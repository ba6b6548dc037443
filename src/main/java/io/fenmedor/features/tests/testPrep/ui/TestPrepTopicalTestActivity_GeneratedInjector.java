/*
 * Declares the single method through which the topical test screen receives its injected fields.
 */
package io.fenmedor.features.tests.testPrep.ui;

/**
 * Hilt injects TestPrepTopicalTestActivity's members through this method.
 */
public interface TestPrepTopicalTestActivity_GeneratedInjector {
  void injectTestPrepTopicalTestActivity(TestPrepTopicalTestActivity testPrepTopicalTestActivity);
}
