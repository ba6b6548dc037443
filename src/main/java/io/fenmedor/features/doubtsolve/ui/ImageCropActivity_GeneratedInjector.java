/*
 * Its one method takes the ImageCropActivity instance to inject and returns nothing.
 */
package io.fenmedor.features.doubtsolve.ui;

/**
 * Hilt injects ImageCropActivity's members through this method.
 */
public interface ImageCropActivity_GeneratedInjector {
  void injectImageCropActivity(ImageCropActivity imageCropActivity);
}
