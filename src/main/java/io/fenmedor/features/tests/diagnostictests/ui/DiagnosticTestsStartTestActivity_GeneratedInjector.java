/*
 * Implemented by the Hilt component; Hilt_DiagnosticTestsStartTestActivity casts its component to
 * this and calls it once.
 */
package io.fenmedor.features.tests.diagnostictests.ui;

/**
 * Hilt injects DiagnosticTestsStartTestActivity's members through this method.
 */
public interface DiagnosticTestsStartTestActivity_GeneratedInjector {
  void injectDiagnosticTestsStartTestActivity(DiagnosticTestsStartTestActivity diagnosticTestsStartTestActivity);
}
