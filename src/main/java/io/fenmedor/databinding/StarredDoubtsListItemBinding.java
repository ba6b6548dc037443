/*
 * Holds typed references to the views of the starred_doubts_list_item layout: a ConstraintLayout
 * root with text, image, card and RelativeLayout children. Both inflate methods inflate without
 * attaching, optionally add the root to the parent, and hand it to bind. bind checks eight ids in
 * order, from duration to videoThumbnail, and only a complete set produces an instance. The first
 * absent id is reported by its resource name in a NullPointerException.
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

public final class StarredDoubtsListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private while the child views are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final RelativeLayout savedItemOptionsLayout;

  @NonNull
  public final ImageView starredImageView;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final CardView thumbnailCardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private StarredDoubtsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull ImageView ivOptions,
      @NonNull RelativeLayout savedItemOptionsLayout, @NonNull ImageView starredImageView,
      @NonNull TextView subjectName, @NonNull CardView thumbnailCardView, @NonNull TextView title,
      @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.duration = duration;
    this.ivOptions = ivOptions;
    this.savedItemOptionsLayout = savedItemOptionsLayout;
    this.starredImageView = starredImageView;
    this.subjectName = subjectName;
    this.thumbnailCardView = thumbnailCardView;
    this.title = title;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarredDoubtsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarredDoubtsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root even when a parent is given. The
    // addView below then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.starred_doubts_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarredDoubtsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is assigned just before each lookup, its value at any break names the view that
    // failed. For example, if savedItemOptionsLayout is absent, duration and ivOptions were found
    // but are discarded.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.ivOptions;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.savedItemOptionsLayout;
      RelativeLayout savedItemOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedItemOptionsLayout == null) {
        break missingId;
      }

      id = R.id.starredImageView;
      ImageView starredImageView = ViewBindings.findChildViewById(rootView, id);
      if (starredImageView == null) {
        break missingId;
      }

      id = R.id.subjectName;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.thumbnailCardView;
      CardView thumbnailCardView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is some other
      // type.
      return new StarredDoubtsListItemBinding((ConstraintLayout) rootView, duration, ivOptions,
          savedItemOptionsLayout, starredImageView, subjectName, thumbnailCardView, title,
          videoThumbnail);
    }
    // getResourceName gives the id's full package:type/entry name, so the message points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
