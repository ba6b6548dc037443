/*
 * Binds the ds_video_player_controller layout: a RelativeLayout root with two TextViews, a Media3
 * DefaultTimeBar, five ImageViews, a CircularProgressIndicator and a central LinearLayout. Both
 * inflate overloads end in bind, which looks the children up in a fixed order and takes one
 * reference straight from the root. It throws a NullPointerException naming the first id it cannot
 * find. A returned binding therefore has every field set, and playerControllerLayout and getRoot
 * refer to the same view.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.fenmedor.R;

public final class DsVideoPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * The layout must declare DefaultTimeBar or a subclass under exo_progress, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageView exoSettings;

  @NonNull
  public final CircularProgressIndicator myExoBufferLoader;

  /**
   * Not a child: bind fills it with the root cast, so this is the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout playerControllerLayout;

  @NonNull
  public final LinearLayout videoOverlayCentralControlsLayout;

  private DsVideoPlayerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoFfwd,
      @NonNull ImageView exoFullscreen, @NonNull ImageView exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoRew, @NonNull ImageView exoSettings,
      @NonNull CircularProgressIndicator myExoBufferLoader,
      @NonNull RelativeLayout playerControllerLayout,
      @NonNull LinearLayout videoOverlayCentralControlsLayout) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.exoSettings = exoSettings;
    this.myExoBufferLoader = myExoBufferLoader;
    this.playerControllerLayout = playerControllerLayout;
    this.videoOverlayCentralControlsLayout = videoOverlayCentralControlsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The inflater is told not to attach so that it
    // returns the inflated root, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.ds_video_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsVideoPlayerControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup pairs a snake_case id such as exo_play_pause with its camelCase field, here
    // exoPlayPause.
    missingId: {
      id = R.id.exo_duration;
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
      ImageView exoSettings = ViewBindings.findChildViewById(rootView, id);
      if (exoSettings == null) {
        break missingId;
      }

      id = R.id.my_exo_buffer_loader;
      CircularProgressIndicator myExoBufferLoader = ViewBindings.findChildViewById(rootView, id);
      if (myExoBufferLoader == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id is set and no break can happen
      // here. A root that is not a RelativeLayout fails at this line with ClassCastException,
      // before the last lookup.
      RelativeLayout playerControllerLayout = (RelativeLayout) rootView;

      id = R.id.videoOverlayCentralControlsLayout;
      LinearLayout videoOverlayCentralControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlayCentralControlsLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which gives the same object as
      // playerControllerLayout.
      return new DsVideoPlayerControllerBinding((RelativeLayout) rootView, exoDuration, exoFfwd,
          exoFullscreen, exoPlayPause, exoPosition, exoProgress, exoRew, exoSettings,
          myExoBufferLoader, playerControllerLayout, videoOverlayCentralControlsLayout);
    }
    // Example: with every child present except the buffer loader, eight lookups pass and id stays
    // R.id.my_exo_buffer_loader. Its resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
