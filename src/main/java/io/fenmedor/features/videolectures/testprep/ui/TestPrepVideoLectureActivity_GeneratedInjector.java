/*
 * Hilt_TestPrepVideoLectureActivity.inject casts the activity component to this interface and
 * calls it once.
 */
package io.fenmedor.features.videolectures.testprep.ui;

/**
 * Hilt injects TestPrepVideoLectureActivity's members through this method.
 */
public interface TestPrepVideoLectureActivity_GeneratedInjector {
  void injectTestPrepVideoLectureActivity(TestPrepVideoLectureActivity testPrepVideoLectureActivity);
}
