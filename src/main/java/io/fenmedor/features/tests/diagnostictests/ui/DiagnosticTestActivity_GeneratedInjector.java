package io.fenmedor.features.tests.diagnostictests.ui;

/**
 * Hilt injects DiagnosticTestActivity's members through this method.
 */
public interface DiagnosticTestActivity_GeneratedInjector {
  void injectDiagnosticTestActivity(DiagnosticTestActivity diagnosticTestActivity);
}
