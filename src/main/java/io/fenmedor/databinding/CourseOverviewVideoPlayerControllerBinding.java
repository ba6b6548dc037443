/*
 * Wraps the course overview player controls layout: a RelativeLayout root holding position and
 * duration TextViews, a DefaultTimeBar, play-pause and fullscreen ImageViews and a ProgressBar.
 * inflate builds it from course_overview_video_player_controller and bind fetches the six children
 * in a fixed order, failing on the first missing one with its resource name. The root itself is
 * also exposed as playerControllerLayout, so that field and getRoot return the same object.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class CourseOverviewVideoPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFullscreen;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Same instance as rootView, filled in from the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout playerControllerLayout;

  @NonNull
  public final ProgressBar videoProgressBar;

  private CourseOverviewVideoPlayerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoFullscreen,
      @NonNull ImageView exoPlayPause, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull RelativeLayout playerControllerLayout,
      @NonNull ProgressBar videoProgressBar) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.playerControllerLayout = playerControllerLayout;
    this.videoProgressBar = videoProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseOverviewVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseOverviewVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout parameters; the add below is explicit, and
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.course_overview_video_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseOverviewVideoPlayerControllerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      // Ids use underscores while fields are camel case, for example exoDuration comes from
      // R.id.exo_duration.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageView exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // Must be a DefaultTimeBar or subclass; a different class under exo_progress fails with
      // ClassCastException at this assignment.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so this slot is taken straight from the
      // root; the cast needs a RelativeLayout root.
      RelativeLayout playerControllerLayout = (RelativeLayout) rootView;

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; rootView and playerControllerLayout are
      // the same object.
      return new CourseOverviewVideoPlayerControllerBinding((RelativeLayout) rootView, exoDuration,
          exoFullscreen, exoPlayPause, exoPosition, exoProgress, playerControllerLayout,
          videoProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
