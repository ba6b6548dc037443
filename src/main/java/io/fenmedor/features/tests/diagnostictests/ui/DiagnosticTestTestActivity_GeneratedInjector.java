/*
 * Implemented by the Hilt component; Hilt_DiagnosticTestTestActivity casts its component to this
 * and calls it once.
 */
package io.fenmedor.features.tests.diagnostictests.ui;

/**
 * Hilt injects DiagnosticTestTestActivity's members through this method.
 */
public interface DiagnosticTestTestActivity_GeneratedInjector {
  void injectDiagnosticTestTestActivity(DiagnosticTestTestActivity diagnosticTestTestActivity);
}
