/*
 * The activity's component is cast to this interface so that one call fills the activity's fields.
 */
package io.fenmedor.features.tests.testPrep.mdcat.topictest;

/**
 * Hilt injects MdcatTopicalTestStartActivity's members through this method.
 */
public interface MdcatTopicalTestStartActivity_GeneratedInjector {
  void injectMdcatTopicalTestStartActivity(MdcatTopicalTestStartActivity mdcatTopicalTestStartActivity);
}
