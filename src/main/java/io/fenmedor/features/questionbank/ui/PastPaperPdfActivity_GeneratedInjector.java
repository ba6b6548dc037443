/*
 * Declares one method that takes a PastPaperPdfActivity and injects its dependencies.
 */
package io.fenmedor.features.questionbank.ui;

public interface PastPaperPdfActivity_GeneratedInjector {
  void injectPastPaperPdfActivity(PastPaperPdfActivity pastPaperPdfActivity);
}
