package io.fenmedor.features.home.coursejourney.ui;

/**
 * Hilt injects FenmedorYTLiveActivity's fields through this method.
 */
public interface FenmedorYTLiveActivity_GeneratedInjector {
  void injectFenmedorYTLiveActivity(FenmedorYTLiveActivity fenmedorYTLiveActivity);
}
