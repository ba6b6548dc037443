/*
 * Gives typed, non-null references to the nine named child views of the item_course_new layout and
 * to its root, so callers need no lookups of their own. Both inflate methods end in bind, and bind
 * can also take a root that was inflated elsewhere. bind checks the children by id in a fixed
 * order and builds the object only when every one is found; otherwise it throws, naming the first
 * id that failed. Every field is final, so one binding stays tied to one view tree.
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

@SuppressWarnings("unused")
public final class ItemCourseNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RelativeLayout isEnrolledTag;

  @NonNull public final RelativeLayout isNewRibbon;

  @NonNull public final ConstraintLayout item;

  @NonNull public final ImageView ivIcon;

  @NonNull public final CardView layoutSubject;

  @NonNull public final CardView rootCardView;

  @NonNull public final TextView subjectTitle;

  @NonNull public final TextView tvComingSoon;

  @NonNull public final TextView tvGradeName;

  private ItemCourseNewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout isEnrolledTag,
      @NonNull RelativeLayout isNewRibbon,
      @NonNull ConstraintLayout item,
      @NonNull ImageView ivIcon,
      @NonNull CardView layoutSubject,
      @NonNull CardView rootCardView,
      @NonNull TextView subjectTitle,
      @NonNull TextView tvComingSoon,
      @NonNull TextView tvGradeName) {
    this.rootView = rootView;
    this.isEnrolledTag = isEnrolledTag;
    this.isNewRibbon = isNewRibbon;
    this.item = item;
    this.ivIcon = ivIcon;
    this.layoutSubject = layoutSubject;
    this.rootCardView = rootCardView;
    this.subjectTitle = subjectTitle;
    this.tvComingSoon = tvComingSoon;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflated root, not the parent, comes back for bind,
    // while parent still supplies layout params. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A break jumps past the constructor to the throw, with id still set. Example: if
    // isEnrolledTag and isNewRibbon are found but item is not, id equals R.id.item on exit.
    missingId: {
      id = R.id.isEnrolledTag;
      RelativeLayout isEnrolledTag = ViewBindings.findChildViewById(rootView, id);
      if (isEnrolledTag == null) {
        break missingId;
      }

      id = R.id.isNewRibbon;
      RelativeLayout isNewRibbon = ViewBindings.findChildViewById(rootView, id);
      if (isNewRibbon == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutSubject;
      CardView layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      id = R.id.rootCardView;
      CardView rootCardView = ViewBindings.findChildViewById(rootView, id);
      if (rootCardView == null) {
        break missingId;
      }

      id = R.id.subjectTitle;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.tvComingSoon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tvGradeName;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // nine lookups succeed.
      return new ItemCourseNewBinding((ConstraintLayout) rootView, isEnrolledTag, isNewRibbon,
          item, ivIcon, layoutSubject, rootCardView, subjectTitle, tvComingSoon, tvGradeName);
    }
    // getResourceName yields a package:type/entry string, so a missing tvGradeName produces a
    // message ending in id/tvGradeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
