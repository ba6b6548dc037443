/*
 * Declares the one method through which the Hilt component fills SavedVideosActivity's injected
 * fields.
 */
package io.fenmedor.features.dashboard.savedvideos.ui;

/**
 * Hilt injects SavedVideosActivity's members through this method.
 */
public interface SavedVideosActivity_GeneratedInjector {
  void injectSavedVideosActivity(SavedVideosActivity savedVideosActivity);
}
