package io.fenmedor.features.doubtsolve.doubtsHistory.ui;

/**
 * Hilt injects SolvedDoubtsFragment's members through this method.
 */
public interface SolvedDoubtsFragment_GeneratedInjector {
  void injectSolvedDoubtsFragment(SolvedDoubtsFragment solvedDoubtsFragment);
}
