/*
 * Holds typed references to the views of the subject_picker_list_item layout. The root
 * ConstraintLayout is exposed twice, through getRoot and as item. ivIcon, subjectIconCardView and
 * tvSubjectName are found by id in bind, which both inflate methods call. If any of the three is
 * missing, bind throws a NullPointerException naming it.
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

public final class SubjectPickerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; set in bind by a cast, never by an id lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CardView subjectIconCardView;

  @NonNull
  public final TextView tvSubjectName;

  private SubjectPickerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivIcon,
      @NonNull CardView subjectIconCardView, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.item = item;
    this.ivIcon = ivIcon;
    this.subjectIconCardView = subjectIconCardView;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root, not the parent. The root is attached by
    // hand only when attachToParent is true, and then a non-null parent is needed.
    View root = inflater.inflate(R.layout.subject_picker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails at the first cast with ClassCastException, before
   * any id lookup.
   */
  @NonNull
  public static SubjectPickerListItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the item layout.
    ConstraintLayout item = (ConstraintLayout) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    // Only three lookups remain after the cast; if tvSubjectName is absent, id is
    // R.id.tvSubjectName at the break.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.subjectIconCardView;
      CardView subjectIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (subjectIconCardView == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new SubjectPickerListItemBinding((ConstraintLayout) rootView, item, ivIcon,
          subjectIconCardView, tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
