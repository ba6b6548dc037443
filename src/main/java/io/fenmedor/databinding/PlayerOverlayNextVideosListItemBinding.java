/*
 * Wraps the player_overlay_next_videos_list_item layout: a ConstraintLayout root with a thumbnail
 * ImageView, a CardView, title and duration TextViews and a RelativeLayout named nowPlayingLayout.
 * inflate delegates to bind. bind resolves the five children by id in a fixed order and builds the
 * binding only when each one exists. The binding only holds references, and setting text, images
 * or visibility is left to whoever uses it.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class PlayerOverlayNextVideosListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a RelativeLayout; bind does not change its visibility, so its starting state is
   * whatever the layout declares.
   */
  @NonNull
  public final RelativeLayout nowPlayingLayout;

  @NonNull
  public final CardView thumbnailCardView;

  @NonNull
  public final TextView videoLessonDuration;

  @NonNull
  public final TextView videoLessonTitle;

  @NonNull
  public final ImageView videoThumbnail;

  private PlayerOverlayNextVideosListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout nowPlayingLayout, @NonNull CardView thumbnailCardView,
      @NonNull TextView videoLessonDuration, @NonNull TextView videoLessonTitle,
      @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.nowPlayingLayout = nowPlayingLayout;
    this.thumbnailCardView = thumbnailCardView;
    this.videoLessonDuration = videoLessonDuration;
    this.videoLessonTitle = videoLessonTitle;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerOverlayNextVideosListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root; callers that need layout params from a container should use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerOverlayNextVideosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, so parent must be non-null
    // whenever attachToParent is true, and the returned binding's root is the item itself, not
    // parent.
    View root = inflater.inflate(R.layout.player_overlay_next_videos_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerOverlayNextVideosListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so the throw below can name the view that was not found; a
    // missing videoLessonTitle ends the block before videoThumbnail is searched.
    missingId: {
      id = R.id.nowPlayingLayout;
      RelativeLayout nowPlayingLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailCardView;
      CardView thumbnailCardView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCardView == null) {
        break missingId;
      }

      id = R.id.videoLessonDuration;
      TextView videoLessonDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoLessonDuration == null) {
        break missingId;
      }

      id = R.id.videoLessonTitle;
      TextView videoLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoLessonTitle == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new PlayerOverlayNextVideosListItemBinding((ConstraintLayout) rootView,
          nowPlayingLayout, thumbnailCardView, videoLessonDuration, videoLessonTitle,
          videoThumbnail);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
