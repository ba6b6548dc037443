/*
 * Holds typed references to the views of the solved_doubts_list_item layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind. bind resolves ivOptions,
 * solvedDoubtDuration, solvedDoubtTitle, thumbnailCardView and videoThumbnail by id, in that
 * order, and builds the holder only if all five exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

/**
 * Fields are final and set once, so each inflated row needs its own instance.
 */
public final class SolvedDoubtsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final TextView solvedDoubtDuration;

  @NonNull
  public final TextView solvedDoubtTitle;

  @NonNull
  public final CardView thumbnailCardView;

  @NonNull
  public final ImageView videoThumbnail;

  private SolvedDoubtsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOptions, @NonNull TextView solvedDoubtDuration,
      @NonNull TextView solvedDoubtTitle, @NonNull CardView thumbnailCardView,
      @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.ivOptions = ivOptions;
    this.solvedDoubtDuration = solvedDoubtDuration;
    this.solvedDoubtTitle = solvedDoubtTitle;
    this.thumbnailCardView = thumbnailCardView;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolvedDoubtsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes. A RecyclerView row
    // usually goes through the three-argument form with its parent and false instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolvedDoubtsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns this layout's root. Attaching is done
    // by hand only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.solved_doubts_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolvedDoubtsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If solvedDoubtTitle were missing, id would be R.id.solvedDoubtTitle at the break, and the
    // two views found before it would be dropped.
    missingId: {
      id = R.id.ivOptions;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.solvedDoubtDuration;
      TextView solvedDoubtDuration = ViewBindings.findChildViewById(rootView, id);
      if (solvedDoubtDuration == null) {
        break missingId;
      }

      id = R.id.solvedDoubtTitle;
      TextView solvedDoubtTitle = ViewBindings.findChildViewById(rootView, id);
      if (solvedDoubtTitle == null) {
        break missingId;
      }

      id = R.id.thumbnailCardView;
      CardView thumbnailCardView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCardView == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new SolvedDoubtsListItemBinding((ConstraintLayout) rootView, ivOptions,
          solvedDoubtDuration, solvedDoubtTitle, thumbnailCardView, videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
