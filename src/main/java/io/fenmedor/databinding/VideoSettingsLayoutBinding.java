/*
 * Binds the video settings panel, with its playback speed and quality rows, their selected-value
 * labels and a card handle, to typed fields. inflate builds R.layout.video_settings_layout and
 * passes the root to bind. bind finds each required child in order and throws, naming the first
 * missing id, if any is absent. The root ConstraintLayout is stored as both rootView and
 * rootRlSlideView.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class VideoSettingsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootRlSlideView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat playbackSpeedLayout;

  @NonNull
  public final LinearLayoutCompat qualityLayout;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootRlSlideView;

  @NonNull
  public final TextView selectedPlaybackSpeed;

  @NonNull
  public final TextView selectedVideoQuality;

  @NonNull
  public final CardView videoSettingsHandle;

  /**
   * Private, so bind is the only path and every field is non-null.
   */
  private VideoSettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat playbackSpeedLayout, @NonNull LinearLayoutCompat qualityLayout,
      @NonNull ConstraintLayout rootRlSlideView, @NonNull TextView selectedPlaybackSpeed,
      @NonNull TextView selectedVideoQuality, @NonNull CardView videoSettingsHandle) {
    this.rootView = rootView;
    this.playbackSpeedLayout = playbackSpeedLayout;
    this.qualityLayout = qualityLayout;
    this.rootRlSlideView = rootRlSlideView;
    this.selectedPlaybackSpeed = selectedPlaybackSpeed;
    this.selectedVideoQuality = selectedVideoQuality;
    this.videoSettingsHandle = videoSettingsHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when asked
    // for.
    View root = inflater.inflate(R.layout.video_settings_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception that follows, with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.playbackSpeedLayout;
      LinearLayoutCompat playbackSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedLayout == null) {
        break missingId;
      }

      id = R.id.qualityLayout;
      LinearLayoutCompat qualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. id is left unchanged
      // because no lookup happens here.
      ConstraintLayout rootRlSlideView = (ConstraintLayout) rootView;

      id = R.id.selectedPlaybackSpeed;
      TextView selectedPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.selectedVideoQuality;
      TextView selectedVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (selectedVideoQuality == null) {
        break missingId;
      }

      id = R.id.videoSettingsHandle;
      CardView videoSettingsHandle = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsHandle == null) {
        break missingId;
      }

      return new VideoSettingsLayoutBinding((ConstraintLayout) rootView, playbackSpeedLayout,
          qualityLayout, rootRlSlideView, selectedPlaybackSpeed, selectedVideoQuality,
          videoSettingsHandle);
    }
    // For example, a missing videoSettingsHandle is reported as
    // "io.fenmedor:id/videoSettingsHandle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
