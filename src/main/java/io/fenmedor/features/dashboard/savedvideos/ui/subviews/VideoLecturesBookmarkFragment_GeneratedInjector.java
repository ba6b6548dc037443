/*
 * Declares the one method through which the Hilt component fills VideoLecturesBookmarkFragment's
 * injected fields.
 */
package io.fenmedor.features.dashboard.savedvideos.ui.subviews;

/**
 * Hilt injects VideoLecturesBookmarkFragment's members through this method.
 */
public interface VideoLecturesBookmarkFragment_GeneratedInjector {
  void injectVideoLecturesBookmarkFragment(VideoLecturesBookmarkFragment videoLecturesBookmarkFragment);
}
