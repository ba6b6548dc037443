/*
 * Hilt_FenmedorLiveActivity casts its component to this interface and passes itself to the single
 * method.
 */
package io.fenmedor.features.live.ui;

/**
 * Hilt injects FenmedorLiveActivity's members through this method.
 */
public interface FenmedorLiveActivity_GeneratedInjector {
  void injectFenmedorLiveActivity(FenmedorLiveActivity fenmedorLiveActivity);
}
