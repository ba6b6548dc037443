/*
 * Hilt_FenmedorApplication casts its generated component to this type and calls its one method
 * during onCreate.
 */
package io.fenmedor.app;

/**
 * Hilt injects FenmedorApplication's members through this method.
 */
public interface FenmedorApplication_GeneratedInjector {
  void injectFenmedorApplication(FenmedorApplication fenmedorApplication);
}
