package io.fenmedor.features.tests.diagnostictests.ui;

/**
 * Hilt injects DiagnosticTestScoreboardActivity's members through this method.
 */
public interface DiagnosticTestScoreboardActivity_GeneratedInjector {
  void injectDiagnosticTestScoreboardActivity(DiagnosticTestScoreboardActivity diagnosticTestScoreboardActivity);
}
