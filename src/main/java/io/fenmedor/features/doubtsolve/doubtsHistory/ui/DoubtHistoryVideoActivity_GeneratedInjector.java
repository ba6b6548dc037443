/*
 * Hilt_DoubtHistoryVideoActivity casts its activity component to this type and calls it once per
 * instance.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui;

/**
 * Hilt injects DoubtHistoryVideoActivity's members through this method.
 */
public interface DoubtHistoryVideoActivity_GeneratedInjector {
  void injectDoubtHistoryVideoActivity(DoubtHistoryVideoActivity doubtHistoryVideoActivity);
}
