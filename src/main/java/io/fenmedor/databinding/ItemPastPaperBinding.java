/*
 * Gives typed references to the views of the item_past_paper layout, whose root is a CardView. The
 * inflate methods create the tree and pass it to bind. bind looks up six children by id and fills
 * rootCardView from the root itself. If any lookup fails, bind throws with the name of the first
 * id that came back null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

@SuppressWarnings("unused")
public final class ItemPastPaperBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ImageView ivSubjectIcon;

  @NonNull public final CardView layoutSubject;

  /**
   * bind sets this to the same object as rootView, so changes through either field affect the same
   * CardView.
   */
  @NonNull public final CardView rootCardView;

  @NonNull public final TextView tvPastPaperBoard;

  @NonNull public final TextView tvPastPaperName;

  @NonNull public final TextView tvPastPaperYear;

  @NonNull public final TextView tvSolutionAvailable;

  private ItemPastPaperBinding(
      @NonNull CardView rootView,
      @NonNull ImageView ivSubjectIcon,
      @NonNull CardView layoutSubject,
      @NonNull CardView rootCardView,
      @NonNull TextView tvPastPaperBoard,
      @NonNull TextView tvPastPaperName,
      @NonNull TextView tvPastPaperYear,
      @NonNull TextView tvSolutionAvailable) {
    this.rootView = rootView;
    this.ivSubjectIcon = ivSubjectIcon;
    this.layoutSubject = layoutSubject;
    this.rootCardView = rootCardView;
    this.tvPastPaperBoard = tvPastPaperBoard;
    this.tvPastPaperName = tvPastPaperName;
    this.tvPastPaperYear = tvPastPaperYear;
    this.tvSolutionAvailable = tvSolutionAvailable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastPaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params without attaching. The
    // attach happens afterwards in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_past_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Breaking out of this block leaves id at the failed lookup. With five of the six children
    // present and tvSolutionAvailable absent, id is R.id.tvSolutionAvailable.
    missingId: {
      id = R.id.ivSubjectIcon;
      ImageView ivSubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectIcon == null) {
        break missingId;
      }

      id = R.id.layoutSubject;
      CardView layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      // No id lookup is done for this field; the root itself is cast. A root that is not a
      // CardView therefore throws ClassCastException here rather than a missing-view error.
      CardView rootCardView = (CardView) rootView;

      id = R.id.tvPastPaperBoard;
      TextView tvPastPaperBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvPastPaperBoard == null) {
        break missingId;
      }

      id = R.id.tvPastPaperName;
      TextView tvPastPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPastPaperName == null) {
        break missingId;
      }

      id = R.id.tvPastPaperYear;
      TextView tvPastPaperYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPastPaperYear == null) {
        break missingId;
      }

      id = R.id.tvSolutionAvailable;
      TextView tvSolutionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionAvailable == null) {
        break missingId;
      }

      // rootCardView is passed twice: once as the root returned by getRoot and once as the public
      // field.
      return new ItemPastPaperBinding(rootCardView, ivSubjectIcon, layoutSubject, rootCardView,
          tvPastPaperBoard, tvPastPaperName, tvPastPaperYear, tvSolutionAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
