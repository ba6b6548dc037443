/*
 * The activity component implements this, so the activity's base class can request member
 * injection for EcatFullTestStartActivity.
 */
package io.fenmedor.features.tests.testPrep.ecat.grandtests;

/**
 * Hilt injects EcatFullTestStartActivity's members through this method.
 */
public interface EcatFullTestStartActivity_GeneratedInjector {
  void injectEcatFullTestStartActivity(EcatFullTestStartActivity ecatFullTestStartActivity);
}
