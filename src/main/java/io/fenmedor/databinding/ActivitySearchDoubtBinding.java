/*
 * Gives typed access to the children of the activity_search_doubt layout, which mixes plain views,
 * image views, a ComposeView and two custom view classes from the doubt-solve feature. The inflate
 * overloads produce a root and pass it to bind, which looks up each child by ID and hands them all
 * to the private constructor. One field, parent, is not looked up at all: it is the root view
 * itself, so it and getRoot return the same object.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;
import io.fenmedor.features.doubtsolve.subViews.DoubtSolveUpgradeBottomSheet;
import io.fenmedor.features.doubtsolve.subViews.SubjectPickerDialog;

public final class ActivitySearchDoubtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomHeader;

  @NonNull
  public final View bottomMenu;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View detectView;

  @NonNull
  public final DoubtSolveUpgradeBottomSheet dsUpgradeBottomSheet;

  @NonNull
  public final ImageView ivPaywall;

  /**
   * Holds the same object as rootView; bind assigns it from the cast root rather than finding it
   * by ID.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView searchDoubtMissHuma;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final SubjectPickerDialog subjectPickerDialog;

  @NonNull
  public final View topMenu;

  private ActivitySearchDoubtBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomHeader, @NonNull View bottomMenu, @NonNull ComposeView composeView,
      @NonNull View detectView, @NonNull DoubtSolveUpgradeBottomSheet dsUpgradeBottomSheet,
      @NonNull ImageView ivPaywall, @NonNull ConstraintLayout parent,
      @NonNull ImageView searchDoubtMissHuma, @NonNull ImageView searchImageView,
      @NonNull SubjectPickerDialog subjectPickerDialog, @NonNull View topMenu) {
    this.rootView = rootView;
    this.bottomHeader = bottomHeader;
    this.bottomMenu = bottomMenu;
    this.composeView = composeView;
    this.detectView = detectView;
    this.dsUpgradeBottomSheet = dsUpgradeBottomSheet;
    this.ivPaywall = ivPaywall;
    this.parent = parent;
    this.searchDoubtMissHuma = searchDoubtMissHuma;
    this.searchImageView = searchImageView;
    this.subjectPickerDialog = subjectPickerDialog;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building a standalone root, the same as passing no parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the layout's root is returned even when a parent is given,
    // which bind requires.
    View root = inflater.inflate(R.layout.activity_search_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDoubtBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null from any lookup breaks out of this block to the error path below, skipping
    // construction entirely.
    missingId: {
      id = R.id.bottomHeader;
      View bottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      View bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.detectView;
      View detectView = ViewBindings.findChildViewById(rootView, id);
      if (detectView == null) {
        break missingId;
      }

      id = R.id.dsUpgradeBottomSheet;
      // Custom view classes are matched the same way as framework ones. The result is cast to
      // DoubtSolveUpgradeBottomSheet, so the layout must declare that class, or a subclass, under
      // this ID.
      DoubtSolveUpgradeBottomSheet dsUpgradeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (dsUpgradeBottomSheet == null) {
        break missingId;
      }

      id = R.id.ivPaywall;
      ImageView ivPaywall = ViewBindings.findChildViewById(rootView, id);
      if (ivPaywall == null) {
        break missingId;
      }

      // Not a lookup: the root is cast here, so a root of another class throws ClassCastException
      // at this point, before the remaining four children are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.searchDoubtMissHuma;
      ImageView searchDoubtMissHuma = ViewBindings.findChildViewById(rootView, id);
      if (searchDoubtMissHuma == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.subjectPickerDialog;
      SubjectPickerDialog subjectPickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (subjectPickerDialog == null) {
        break missingId;
      }

      id = R.id.topMenu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      // rootView and parent are the same object passed twice, so the binding's root and its parent
      // field always agree.
      return new ActivitySearchDoubtBinding((ConstraintLayout) rootView, bottomHeader, bottomMenu,
          composeView, detectView, dsUpgradeBottomSheet, ivPaywall, parent, searchDoubtMissHuma,
          searchImageView, subjectPickerDialog, topMenu);
    }
    // For example, if only topMenu were absent, every earlier lookup succeeds, id ends as
    // R.id.topMenu, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
