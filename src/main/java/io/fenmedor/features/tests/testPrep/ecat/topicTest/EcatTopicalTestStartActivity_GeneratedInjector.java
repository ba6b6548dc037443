/*
 * The activity component implements this, and Hilt_EcatTopicalTestStartActivity casts its
 * component to it to inject members.
 */
package io.fenmedor.features.tests.testPrep.ecat.topicTest;

/**
 * Hilt injects EcatTopicalTestStartActivity's members through this method.
 */
public interface EcatTopicalTestStartActivity_GeneratedInjector {
  void injectEcatTopicalTestStartActivity(EcatTopicalTestStartActivity ecatTopicalTestStartActivity);
}
