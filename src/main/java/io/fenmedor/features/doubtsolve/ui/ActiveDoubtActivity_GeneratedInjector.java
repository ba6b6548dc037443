/*
 * Hilt_ActiveDoubtActivity casts its activity component to this interface to inject
 * ActiveDoubtActivity once.
 */
package io.fenmedor.features.doubtsolve.ui;

/**
 * Hilt injects ActiveDoubtActivity's members through this method.
 */
public interface ActiveDoubtActivity_GeneratedInjector {
  void injectActiveDoubtActivity(ActiveDoubtActivity activeDoubtActivity);
}
