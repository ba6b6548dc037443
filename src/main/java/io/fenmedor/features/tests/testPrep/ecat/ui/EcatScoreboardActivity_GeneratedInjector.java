/*
 * The activity component implements this so the scoreboard activity's base class can inject its
 * members.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui;

/**
 * Hilt injects EcatScoreboardActivity's members through this method.
 */
public interface EcatScoreboardActivity_GeneratedInjector {
  void injectEcatScoreboardActivity(EcatScoreboardActivity ecatScoreboardActivity);
}
