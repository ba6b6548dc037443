/*
 * The activity component is cast to this type to inject DoubtHistoryActivity once.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui;

/**
 * Hilt injects DoubtHistoryActivity's members through this method.
 */
public interface DoubtHistoryActivity_GeneratedInjector {
  void injectDoubtHistoryActivity(DoubtHistoryActivity doubtHistoryActivity);
}
