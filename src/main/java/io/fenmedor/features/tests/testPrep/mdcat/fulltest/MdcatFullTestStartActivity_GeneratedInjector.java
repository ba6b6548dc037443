/*
 * The activity's component is cast to this interface so that one call fills all of the activity's
 * injected fields.
 */
package io.fenmedor.features.tests.testPrep.mdcat.fulltest;

/**
 * Hilt injects MdcatFullTestStartActivity's members through this method.
 */
public interface MdcatFullTestStartActivity_GeneratedInjector {
  void injectMdcatFullTestStartActivity(MdcatFullTestStartActivity mdcatFullTestStartActivity);
}
