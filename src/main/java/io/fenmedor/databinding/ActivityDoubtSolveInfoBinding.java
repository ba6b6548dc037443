/*
 * Wraps the activity_doubt_solve_info layout, whose children are a back icon, a continue button, a
 * heading and two groups of three text points, each exposed as a typed final field. An inflate
 * overload builds the tree and passes its root to bind, or bind can be called on an existing tree.
 * bind finds each child by resource id and either returns a complete binding or throws, naming the
 * first id it could not find, so callers never see a partly filled binding.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class ActivityDoubtSolveInfoBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, returned by getRoot for the caller to set as content
   * or add to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dsInfoBackIcon;

  @NonNull
  public final Button dsInfoContinueButton;

  @NonNull
  public final TextView dsInfoHeadingTextView;

  /**
   * The three fairPolicyPoint fields belong to the group headed by fairPolicyPointsHeading, while
   * point1TextView to point3TextView have no heading field of their own.
   */
  @NonNull
  public final TextView fairPolicyPoint1TextView;

  @NonNull
  public final TextView fairPolicyPoint2TextView;

  @NonNull
  public final TextView fairPolicyPoint3TextView;

  @NonNull
  public final TextView fairPolicyPointsHeading;

  @NonNull
  public final TextView point1TextView;

  @NonNull
  public final TextView point2TextView;

  @NonNull
  public final TextView point3TextView;

  /**
   * Private so only bind can create instances, and only after confirming all ten views exist.
   */
  private ActivityDoubtSolveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dsInfoBackIcon, @NonNull Button dsInfoContinueButton,
      @NonNull TextView dsInfoHeadingTextView, @NonNull TextView fairPolicyPoint1TextView,
      @NonNull TextView fairPolicyPoint2TextView, @NonNull TextView fairPolicyPoint3TextView,
      @NonNull TextView fairPolicyPointsHeading, @NonNull TextView point1TextView,
      @NonNull TextView point2TextView, @NonNull TextView point3TextView) {
    this.rootView = rootView;
    this.dsInfoBackIcon = dsInfoBackIcon;
    this.dsInfoContinueButton = dsInfoContinueButton;
    this.dsInfoHeadingTextView = dsInfoHeadingTextView;
    this.fairPolicyPoint1TextView = fairPolicyPoint1TextView;
    this.fairPolicyPoint2TextView = fairPolicyPoint2TextView;
    this.fairPolicyPoint3TextView = fairPolicyPoint3TextView;
    this.fairPolicyPointsHeading = fairPolicyPointsHeading;
    this.point1TextView = point1TextView;
    this.point2TextView = point2TextView;
    this.point3TextView = point3TextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubtSolveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attaching, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubtSolveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root itself; attaching through
    // addView afterwards still lets parent's layout params apply while bind gets the correct root.
    View root = inflater.inflate(R.layout.activity_doubt_solve_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubtSolveInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed; the order of the lookups decides which id is reported when several views are
    // missing, e.g. a layout lacking both dsInfoContinueButton and point3TextView reports
    // dsInfoContinueButton.
    missingId: {
      id = R.id.dsInfoBackIcon;
      ImageView dsInfoBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (dsInfoBackIcon == null) {
        break missingId;
      }

      id = R.id.dsInfoContinueButton;
      Button dsInfoContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (dsInfoContinueButton == null) {
        break missingId;
      }

      id = R.id.dsInfoHeadingTextView;
      TextView dsInfoHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (dsInfoHeadingTextView == null) {
        break missingId;
      }

      id = R.id.fairPolicyPoint1TextView;
      TextView fairPolicyPoint1TextView = ViewBindings.findChildViewById(rootView, id);
      if (fairPolicyPoint1TextView == null) {
        break missingId;
      }

      id = R.id.fairPolicyPoint2TextView;
      TextView fairPolicyPoint2TextView = ViewBindings.findChildViewById(rootView, id);
      if (fairPolicyPoint2TextView == null) {
        break missingId;
      }

      id = R.id.fairPolicyPoint3TextView;
      TextView fairPolicyPoint3TextView = ViewBindings.findChildViewById(rootView, id);
      if (fairPolicyPoint3TextView == null) {
        break missingId;
      }

      id = R.id.fairPolicyPointsHeading;
      TextView fairPolicyPointsHeading = ViewBindings.findChildViewById(rootView, id);
      if (fairPolicyPointsHeading == null) {
        break missingId;
      }

      id = R.id.point1TextView;
      TextView point1TextView = ViewBindings.findChildViewById(rootView, id);
      if (point1TextView == null) {
        break missingId;
      }

      id = R.id.point2TextView;
      TextView point2TextView = ViewBindings.findChildViewById(rootView, id);
      if (point2TextView == null) {
        break missingId;
      }

      id = R.id.point3TextView;
      TextView point3TextView = ViewBindings.findChildViewById(rootView, id);
      if (point3TextView == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the root view to be a ConstraintLayout, and any
      // other type throws ClassCastException instead of the missing-view error.
      return new ActivityDoubtSolveInfoBinding((ConstraintLayout) rootView, dsInfoBackIcon,
          dsInfoContinueButton, dsInfoHeadingTextView, fairPolicyPoint1TextView,
          fairPolicyPoint2TextView, fairPolicyPoint3TextView, fairPolicyPointsHeading,
          point1TextView, point2TextView, point3TextView);
    }
    // Only the break path reaches here; getResourceName gives the readable name for the stored id,
    // so the NullPointerException message points at the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
