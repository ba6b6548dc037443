/*
 * Binds the video player controller layout to typed view fields so callers can reach each control
 * without repeated id lookups. Either inflate overload creates the view tree from
 * R.layout.video_player_layout and hands its root to bind. bind checks each required child id in a
 * fixed order and builds the binding only when every one of them is found. If one is absent, it
 * throws right away and names the first missing id. The root ConstraintLayout is stored twice, as
 * rootView and as playerControllerLayout, so both references point at one object.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.fenmedor.R;

/**
 * Immutable holder of view references. Every public field is final and set once in the private
 * constructor, and bind is the only caller, so no field is ever null after construction.
 */
public final class VideoPlayerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as playerControllerLayout, because bind casts the
   * root view once for each of the two.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoFullscreen;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final LinearLayout exoSettings;

  @NonNull
  public final TextView fullScreenChapterNameTextView;

  @NonNull
  public final TextView fullScreenVideoNameTextView;

  @NonNull
  public final LinearLayout landscapeControlsLayout;

  @NonNull
  public final CircularProgressIndicator myExoBufferLoader;

  @NonNull
  public final LinearLayout myExoPlayNext;

  /**
   * Not looked up by id. bind assigns the root view itself here, so changing this view also
   * changes what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout playerControllerLayout;

  @NonNull
  public final TextView positionDurationDivider;

  @NonNull
  public final LinearLayout videoOverlayCentralControlsLayout;

  @NonNull
  public final ComposeView videoOverlayComposeView;

  @NonNull
  public final View videoOverlayControlsSpacing1;

  @NonNull
  public final View videoOverlayControlsSpacing2;

  @NonNull
  public final LinearLayout videoOverlayTimelineLayout;

  @NonNull
  public final TextView viewAlVideosLandscape;

  /**
   * Private, so instances come only from bind, which first proves every argument non-null.
   * Argument order must match the call in bind exactly.
   */
  private VideoPlayerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exoDuration,
      @NonNull ImageView exoFfwd, @NonNull ImageView exoFullscreen, @NonNull ImageView exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew,
      @NonNull LinearLayout exoSettings, @NonNull TextView fullScreenChapterNameTextView,
      @NonNull TextView fullScreenVideoNameTextView, @NonNull LinearLayout landscapeControlsLayout,
      @NonNull CircularProgressIndicator myExoBufferLoader, @NonNull LinearLayout myExoPlayNext,
      @NonNull ConstraintLayout playerControllerLayout, @NonNull TextView positionDurationDivider,
      @NonNull LinearLayout videoOverlayCentralControlsLayout,
      @NonNull ComposeView videoOverlayComposeView, @NonNull View videoOverlayControlsSpacing1,
      @NonNull View videoOverlayControlsSpacing2, @NonNull LinearLayout videoOverlayTimelineLayout,
      @NonNull TextView viewAlVideosLandscape) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.exoSettings = exoSettings;
    this.fullScreenChapterNameTextView = fullScreenChapterNameTextView;
    this.fullScreenVideoNameTextView = fullScreenVideoNameTextView;
    this.landscapeControlsLayout = landscapeControlsLayout;
    this.myExoBufferLoader = myExoBufferLoader;
    this.myExoPlayNext = myExoPlayNext;
    this.playerControllerLayout = playerControllerLayout;
    this.positionDurationDivider = positionDurationDivider;
    this.videoOverlayCentralControlsLayout = videoOverlayCentralControlsLayout;
    this.videoOverlayComposeView = videoOverlayComposeView;
    this.videoOverlayControlsSpacing1 = videoOverlayControlsSpacing1;
    this.videoOverlayControlsSpacing2 = videoOverlayControlsSpacing2;
    this.videoOverlayTimelineLayout = videoOverlayTimelineLayout;
    this.viewAlVideosLandscape = viewAlVideosLandscape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held at construction. No lookup or inflation happens here.
    return rootView;
  }

  /**
   * Shortcut with no parent. The root then gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type.
    // Passing false stops it from attaching, so the attach step below happens at most once.
    View root = inflater.inflate(R.layout.video_player_layout, parent, false);
    // When attachToParent is true, parent must not be null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Can be used on a root inflated elsewhere, such as one from a custom inflater. The root must be
   * a ConstraintLayout and must contain every id checked below.
   */
  @NonNull
  public static VideoPlayerLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // A labelled block gives every failed lookup a single exit. The normal path returns from
    // inside the block, so code after it runs only on failure.
    missingId: {
      id = R.id.exo_duration;
      // findChildViewById returns null when no view under the root has this id. If a view has the
      // id but a different class, the assignment throws ClassCastException rather than taking the
      // null path.
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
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
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_settings;
      LinearLayout exoSettings = ViewBindings.findChildViewById(rootView, id);
      if (exoSettings == null) {
        break missingId;
      }

      id = R.id.fullScreenChapterNameTextView;
      TextView fullScreenChapterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenChapterNameTextView == null) {
        break missingId;
      }

      id = R.id.fullScreenVideoNameTextView;
      TextView fullScreenVideoNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenVideoNameTextView == null) {
        break missingId;
      }

      id = R.id.landscapeControlsLayout;
      LinearLayout landscapeControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (landscapeControlsLayout == null) {
        break missingId;
      }

      id = R.id.my_exo_buffer_loader;
      CircularProgressIndicator myExoBufferLoader = ViewBindings.findChildViewById(rootView, id);
      if (myExoBufferLoader == null) {
        break missingId;
      }

      id = R.id.my_exo_play_next;
      LinearLayout myExoPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (myExoPlayNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. id is not
      // changed here, because this step cannot hit the missing-id path.
      ConstraintLayout playerControllerLayout = (ConstraintLayout) rootView;

      id = R.id.positionDurationDivider;
      TextView positionDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (positionDurationDivider == null) {
        break missingId;
      }

      id = R.id.videoOverlayCentralControlsLayout;
      LinearLayout videoOverlayCentralControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlayCentralControlsLayout == null) {
        break missingId;
      }

      id = R.id.videoOverlayComposeView;
      ComposeView videoOverlayComposeView = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlayComposeView == null) {
        break missingId;
      }

      id = R.id.videoOverlayControlsSpacing1;
      View videoOverlayControlsSpacing1 = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlayControlsSpacing1 == null) {
        break missingId;
      }

      id = R.id.videoOverlayControlsSpacing2;
      View videoOverlayControlsSpacing2 = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlayControlsSpacing2 == null) {
        break missingId;
      }

      id = R.id.videoOverlayTimelineLayout;
      LinearLayout videoOverlayTimelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlayTimelineLayout == null) {
        break missingId;
      }

      id = R.id.viewAlVideosLandscape;
      TextView viewAlVideosLandscape = ViewBindings.findChildViewById(rootView, id);
      if (viewAlVideosLandscape == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and playerControllerLayout are the same
      // object.
      return new VideoPlayerLayoutBinding((ConstraintLayout) rootView, exoDuration, exoFfwd,
          exoFullscreen, exoPlayPause, exoPosition, exoProgress, exoRew, exoSettings,
          fullScreenChapterNameTextView, fullScreenVideoNameTextView, landscapeControlsLayout,
          myExoBufferLoader, myExoPlayNext, playerControllerLayout, positionDurationDivider,
          videoOverlayCentralControlsLayout, videoOverlayComposeView, videoOverlayControlsSpacing1,
          videoOverlayControlsSpacing2, videoOverlayTimelineLayout, viewAlVideosLandscape);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing exo_rew
    // gives "io.fenmedor:id/exo_rew".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, and it carries only the first id that
    // failed. Later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
