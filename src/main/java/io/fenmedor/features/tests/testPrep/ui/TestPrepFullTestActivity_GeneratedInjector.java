/*
 * Declares the single method through which the full test screen receives its injected fields.
 */
package io.fenmedor.features.tests.testPrep.ui;

/**
 * Hilt injects TestPrepFullTestActivity's members through this method.
 */
public interface TestPrepFullTestActivity_GeneratedInjector {
  void injectTestPrepFullTestActivity(TestPrepFullTestActivity testPrepFullTestActivity);
}
