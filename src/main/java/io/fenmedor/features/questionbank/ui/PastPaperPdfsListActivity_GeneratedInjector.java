/*
 * Declares one method that takes a PastPaperPdfsListActivity and injects its dependencies.
 */
package io.fenmedor.features.questionbank.ui;

public interface PastPaperPdfsListActivity_GeneratedInjector {
  void injectPastPaperPdfsListActivity(PastPaperPdfsListActivity pastPaperPdfsListActivity);
}
