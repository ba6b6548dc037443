/*
 * Declares the one entry point through which Hilt's fragment component fills
 * StarredDoubtsFragment's injected fields.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui;

/**
 * Hilt injects StarredDoubtsFragment's members through this method.
 */
public interface StarredDoubtsFragment_GeneratedInjector {
  void injectStarredDoubtsFragment(StarredDoubtsFragment starredDoubtsFragment);
}
