/*
 * Hilt_SearchDoubtActivity casts its component to this interface and passes itself to the single
 * method.
 */
package io.fenmedor.features.doubtsolve.ui;

/**
 * Hilt injects SearchDoubtActivity's members through this method.
 */
public interface SearchDoubtActivity_GeneratedInjector {
  void injectSearchDoubtActivity(SearchDoubtActivity searchDoubtActivity);
}
