/*
 * Holds typed references to the five RadioButtons of the video_playback_speed_layout, whose root
 * is a LinearLayoutCompat. Both inflate methods inflate without attaching, add the root to the
 * parent on request, and hand it to bind. bind finds each button by id and throws a
 * NullPointerException naming the first one missing.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class VideoPlaybackSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names drop the underscores of their ids, so speed05 holds the view with id speed_0_5;
   * speedNormal keeps its id's name.
   */
  @NonNull
  public final RadioButton speed05;

  @NonNull
  public final RadioButton speed15;

  @NonNull
  public final RadioButton speed20;

  @NonNull
  public final RadioButton speed25;

  @NonNull
  public final RadioButton speedNormal;

  private VideoPlaybackSpeedLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton speed05, @NonNull RadioButton speed15, @NonNull RadioButton speed20,
      @NonNull RadioButton speed25, @NonNull RadioButton speedNormal) {
    this.rootView = rootView;
    this.speed05 = speed05;
    this.speed15 = speed15;
    this.speed20 = speed20;
    this.speed25 = speed25;
    this.speedNormal = speedNormal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlaybackSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaybackSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root. Attaching happens only below, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.video_playback_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaybackSpeedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run from speed_0_5 to speedNormal. If speed_2_0 is missing, id is R.id.speed_2_0 at
    // the break and speedNormal is never looked up.
    missingId: {
      id = R.id.speed_0_5;
      RadioButton speed05 = ViewBindings.findChildViewById(rootView, id);
      if (speed05 == null) {
        break missingId;
      }

      id = R.id.speed_1_5;
      RadioButton speed15 = ViewBindings.findChildViewById(rootView, id);
      if (speed15 == null) {
        break missingId;
      }

      id = R.id.speed_2_0;
      RadioButton speed20 = ViewBindings.findChildViewById(rootView, id);
      if (speed20 == null) {
        break missingId;
      }

      id = R.id.speed_2_5;
      RadioButton speed25 = ViewBindings.findChildViewById(rootView, id);
      if (speed25 == null) {
        break missingId;
      }

      id = R.id.speedNormal;
      RadioButton speedNormal = ViewBindings.findChildViewById(rootView, id);
      if (speedNormal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new VideoPlaybackSpeedLayoutBinding((LinearLayoutCompat) rootView, speed05, speed15,
          speed20, speed25, speedNormal);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
