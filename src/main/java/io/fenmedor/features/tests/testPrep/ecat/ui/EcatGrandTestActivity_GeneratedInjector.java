/*
 * The activity component implements this so that Hilt_EcatGrandTestActivity can inject the grand
 * test activity's members.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

/**
 * Hilt injects EcatGrandTestActivity's members through this method.
 */
public interface EcatGrandTestActivity_GeneratedInjector {
  void injectEcatGrandTestActivity(EcatGrandTestActivity ecatGrandTestActivity);
}
