/*
 * Holds typed references to the views of the video_lesson_list_item layout: a ConstraintLayout
 * root with a nowPlayingLayout, a thumbnail card and image, title and duration text, and a
 * Material LinearProgressIndicator. Both inflate methods inflate without attaching, add the root
 * to the parent on request, and pass it to bind. bind resolves the six children by id in order and
 * builds the holder only when all six exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.fenmedor.R;

public final class VideoLessonListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout nowPlayingLayout;

  @NonNull
  public final CardView thumbnailCardView;

  @NonNull
  public final TextView videoLessonDuration;

  @NonNull
  public final TextView videoLessonTitle;

  /**
   * Typed as the Material library's LinearProgressIndicator; a view of another class under this id
   * makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator videoProgressIndicator;

  @NonNull
  public final ImageView videoThumbnail;

  private VideoLessonListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout nowPlayingLayout, @NonNull CardView thumbnailCardView,
      @NonNull TextView videoLessonDuration, @NonNull TextView videoLessonTitle,
      @NonNull LinearProgressIndicator videoProgressIndicator, @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.nowPlayingLayout = nowPlayingLayout;
    this.thumbnailCardView = thumbnailCardView;
    this.videoLessonDuration = videoLessonDuration;
    this.videoLessonTitle = videoLessonTitle;
    this.videoProgressIndicator = videoProgressIndicator;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLessonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater applies none of the root's layout_ attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLessonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's own root. Attaching happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_lesson_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLessonListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If videoLessonTitle is missing, id is R.id.videoLessonTitle at the break. The three views
    // found before it are dropped, and the last two are never looked up.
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

      id = R.id.videoProgressIndicator;
      LinearProgressIndicator videoProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressIndicator == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VideoLessonListItemBinding((ConstraintLayout) rootView, nowPlayingLayout,
          thumbnailCardView, videoLessonDuration, videoLessonTitle, videoProgressIndicator,
          videoThumbnail);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
