/*
 * Declares the one method through which the Hilt component fills ShareFenmedorActivity's injected
 * fields.
 */
package io.fenmedor.features.dashboard.share.ui;

/**
 * Hilt injects ShareFenmedorActivity's members through this method.
 */
public interface ShareFenmedorActivity_GeneratedInjector {
  void injectShareFenmedorActivity(ShareFenmedorActivity shareFenmedorActivity);
}
