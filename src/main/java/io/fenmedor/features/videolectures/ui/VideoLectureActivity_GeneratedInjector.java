/*
 * Hilt_VideoLectureActivity.inject casts its component to this type and then calls it.
 */
package io.fenmedor.features.videolectures.ui;

/**
 * Hilt injects VideoLectureActivity's members through this method.
 */
public interface VideoLectureActivity_GeneratedInjector {
  void injectVideoLectureActivity(VideoLectureActivity videoLectureActivity);
}
