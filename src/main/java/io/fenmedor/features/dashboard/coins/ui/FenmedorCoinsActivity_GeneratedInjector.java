/*
 * Hilt_FenmedorCoinsActivity.inject() casts the activity's component to this type, so that
 * component must implement it.
 */
package io.fenmedor.features.dashboard.coins.ui;

/**
 * Hilt injects FenmedorCoinsActivity's members through this method.
 */
public interface FenmedorCoinsActivity_GeneratedInjector {
  void injectFenmedorCoinsActivity(FenmedorCoinsActivity fenmedorCoinsActivity);
}
