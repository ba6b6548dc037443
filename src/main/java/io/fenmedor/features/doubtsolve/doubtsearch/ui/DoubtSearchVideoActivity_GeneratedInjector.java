/*
 * Hilt_DoubtSearchVideoActivity casts its activity component to this interface and calls it once
 * per instance to inject fields.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui;

/**
 * Hilt injects DoubtSearchVideoActivity's members through this method.
 */
public interface DoubtSearchVideoActivity_GeneratedInjector {
  void injectDoubtSearchVideoActivity(DoubtSearchVideoActivity doubtSearchVideoActivity);
}
