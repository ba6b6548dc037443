/*
 * Gives typed references to the views of the item_past_paper_collection layout: two CardViews,
 * four TextViews and a RecyclerView under a ConstraintLayout root. Callers get an instance from
 * either inflate method, which calls bind, or from bind on an existing root. bind resolves the
 * seven children in order and throws on the first missing one. A returned binding therefore has
 * every field set.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

@SuppressWarnings("unused")
public final class ItemPastPaperCollectionBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CardView boardMenuDropDown;

  @NonNull public final TextView emptyState;

  @NonNull public final CardView gradeMenuDropDown;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; callers must do that.
   */
  @NonNull public final RecyclerView rvPastPapers;

  @NonNull public final TextView tvBoardName;

  @NonNull public final TextView tvPastPaperBoardName;

  @NonNull public final TextView tvYear;

  private ItemPastPaperCollectionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull CardView boardMenuDropDown,
      @NonNull TextView emptyState,
      @NonNull CardView gradeMenuDropDown,
      @NonNull RecyclerView rvPastPapers,
      @NonNull TextView tvBoardName,
      @NonNull TextView tvPastPaperBoardName,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.boardMenuDropDown = boardMenuDropDown;
    this.emptyState = emptyState;
    this.gradeMenuDropDown = gradeMenuDropDown;
    this.rvPastPapers = rvPastPapers;
    this.tvBoardName = tvBoardName;
    this.tvPastPaperBoardName = tvPastPaperBoardName;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastPaperCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastPaperCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the root is added by hand below, and
    // a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_past_paper_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastPaperCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Lookups run in declaration order, so when both emptyState and tvYear are absent, the error
    // names emptyState, the earlier one.
    missingId: {
      id = R.id.boardMenuDropDown;
      CardView boardMenuDropDown = ViewBindings.findChildViewById(rootView, id);
      if (boardMenuDropDown == null) {
        break missingId;
      }

      id = R.id.emptyState;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.gradeMenuDropDown;
      CardView gradeMenuDropDown = ViewBindings.findChildViewById(rootView, id);
      if (gradeMenuDropDown == null) {
        break missingId;
      }

      id = R.id.rvPastPapers;
      RecyclerView rvPastPapers = ViewBindings.findChildViewById(rootView, id);
      if (rvPastPapers == null) {
        break missingId;
      }

      id = R.id.tvBoardName;
      TextView tvBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardName == null) {
        break missingId;
      }

      id = R.id.tvPastPaperBoardName;
      TextView tvPastPaperBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvPastPaperBoardName == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemPastPaperCollectionBinding((ConstraintLayout) rootView, boardMenuDropDown,
          emptyState, gradeMenuDropDown, rvPastPapers, tvBoardName, tvPastPaperBoardName, tvYear);
    }
    // Reached only by a break. The message joins the fixed prefix with a name such as
    // package:id/rvPastPapers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
