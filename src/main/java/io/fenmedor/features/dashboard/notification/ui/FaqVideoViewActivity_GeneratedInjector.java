/*
 * Hilt_FaqVideoViewActivity.inject() casts the activity's component to this type before passing
 * the activity in.
 */
package io.fenmedor.features.dashboard.notification.ui;

/**
 * Hilt injects FaqVideoViewActivity's members through this method.
 */
public interface FaqVideoViewActivity_GeneratedInjector {
  void injectFaqVideoViewActivity(FaqVideoViewActivity faqVideoViewActivity);
}
