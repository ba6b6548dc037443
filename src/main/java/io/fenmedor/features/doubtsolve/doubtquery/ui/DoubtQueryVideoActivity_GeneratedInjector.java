/*
 * The activity's Hilt component is cast to this type and called once to inject
 * DoubtQueryVideoActivity.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui;

/**
 * Hilt injects DoubtQueryVideoActivity's members through this method.
 */
public interface DoubtQueryVideoActivity_GeneratedInjector {
  void injectDoubtQueryVideoActivity(DoubtQueryVideoActivity doubtQueryVideoActivity);
}
